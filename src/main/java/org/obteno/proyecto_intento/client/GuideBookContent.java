/*
 * Holds the guide book's fixed, client-only content as unmodifiable lists: eleven two-page
 * spreads, each page naming an illustration and up to two recipe ids, plus ten index chapters that
 * point at spread positions. Chapter.spread values are positions in SPREADS, so reordering spreads
 * means updating CHAPTERS.
 */
package org.obteno.proyecto_intento.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** Todo el contenido de la guía: 11 spreads de página. */
@Environment(EnvType.CLIENT)
final class GuideBookContent {

    /**
     * Only static data lives here, so no instances are made.
     */
    private GuideBookContent() {}

    /** Página izquierda o derecha de un spread. */
    @Environment(EnvType.CLIENT)
    record Page(String id, Art art, String recipe, String secondRecipe) {
        /**
         * Both recipe fields are null here, so code reading a page must check for null.
         */
        Page(String id, Art art) { this(id, art, null, null); }
        /**
         * A single recipe leaves secondRecipe null.
         */
        Page(String id, Art art, String recipe) { this(id, art, recipe, null); }
    }

    /** Página doble: página izquierda y página derecha. */
    @Environment(EnvType.CLIENT)
    record Spread(Page left, Page right) {}

    /** Acceso rápido del índice: id del capítulo y spread al que lleva. */
    @Environment(EnvType.CLIENT)
    record Chapter(String id, int spread) {}

    /**
     * List.of makes the list unmodifiable and rejects null elements. Position 0 is the cover and
     * index spread, which no chapter targets.
     */
    static final List<Spread> SPREADS = List.of(
        new Spread(new Page("cover", Art.COVER), new Page("index", Art.NONE)),
        new Spread(new Page("poop", Art.POOP_ITEMS), new Page("poop_blocks", Art.NONE, "wet_popo", "dry_popo")),
        new Spread(new Page("toilet", Art.TOILET), new Page("toilet_recipe", Art.NONE, "inodoro", "desatascador")),
        new Spread(new Page("beetles", Art.BEETLE), new Page("babies", Art.BABIES)),
        new Spread(new Page("shelters", Art.SHELTER), new Page("grand_house", Art.GRAND_HOUSE)),
        new Spread(new Page("house_life", Art.GROUND), new Page("fertilizer", Art.EXTRACTOR)),
        new Spread(new Page("trader", Art.TRADER), new Page("chitin", Art.NONE, "chitin_helmet")),
        new Spread(new Page("fetid_slimes", Art.SLIMES), new Page("pestilence", Art.NONE, "pestilent_torch")),
        new Spread(new Page("raid", Art.RAID), new Page("mr_poop", Art.MR_POOP)),
        new Spread(new Page("rewards", Art.NONE, "fetid_omen_bottle"), new Page("biomass", Art.NONE, "biomass_block", "biomass_ball")),
        new Spread(new Page("poop_armor", Art.ARMOR, "popo_helmet"), new Page("farewell", Art.FAREWELL))
    );

    /**
     * Each chapter id matches the left page id of its target spread. For example, raid points to
     * 8, which is Spread(raid, mr_poop). Targets 1 to 10 stay below the 11 spreads.
     */
    static final List<Chapter> CHAPTERS = List.of(
        new Chapter("poop", 1),
        new Chapter("toilet", 2),
        new Chapter("beetles", 3),
        new Chapter("shelters", 4),
        new Chapter("house_life", 5),
        new Chapter("trader", 6),
        new Chapter("fetid_slimes", 7),
        new Chapter("raid", 8),
        new Chapter("rewards", 9),
        new Chapter("poop_armor", 10)
    );

    /** Ilustración de cada página. */
    @Environment(EnvType.CLIENT)
    enum Art {
        /**
         * NONE marks a page drawn without an illustration.
         */
        NONE, COVER, POOP_ITEMS, TOILET, BEETLE, BABIES,
        SHELTER, GRAND_HOUSE, GROUND, EXTRACTOR, TRADER,
        SLIMES, RAID, MR_POOP, REWARDS, ARMOR, FAREWELL
    }
}
