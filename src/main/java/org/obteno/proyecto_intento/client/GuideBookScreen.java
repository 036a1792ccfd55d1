/*
 * Shows the beetle manual as a series of two-page spreads, each page drawn from a GuideBookContent
 * page record: a centred title, optional art, up to two recipes, then wrapped body text. The
 * spread index is the only navigation state; the page buttons, the arrow and page keys and clicks
 * on index rows all change it, and each then calls updateButtons so button visibility matches.
 * Recipes are parsed on first use from JSON resources in the jar and kept in a static map shared
 * by all screens. While the pages render, drawRecipe records the stack under the mouse in
 * hoveredStack, and the render method draws its tooltip after both pages.
 */
package org.obteno.proyecto_intento.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_474;
import net.minecraft.class_5481;
import net.minecraft.class_630;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_7923;

import org.obteno.proyecto_intento.block.BeetleNestBlock;
import org.obteno.proyecto_intento.block.GrandBeetleNestPieceBlock;
import org.obteno.proyecto_intento.block.ModBlocks;
import org.obteno.proyecto_intento.entity.DungBeetleEntity;
import org.obteno.proyecto_intento.item.ModArmor;
import org.obteno.proyecto_intento.item.ModItems;
import org.lwjgl.glfw.GLFW;

/**
 * The beetle manual: two-page spreads with an index, recipes read from the
 * mod's data files and small renders of the mod's blocks, items and mobs.
 */
@Environment(EnvType.CLIENT)
public final class GuideBookScreen extends class_437 {

    /**
     * Namespace used for the translation keys, texture ids and recipe resource paths below.
     */
    private static final String MOD = "proyecto_intento";
    private static final class_2960 BOOK = class_2960.method_60655(MOD, "textures/gui/manual/book.png");

    /** Whole-book texture bounds. */
    public static final int W = 280;
    /**
     * H also places the page buttons (y0 + H - 24) and the page numbers (y0 + H - 17).
     */
    public static final int H = 180;
    /**
     * Width of each page column, used for wrapping, for centring and as the width of an index
     * row's hit box.
     */
    private static final int PAGE_W = 112;
    /**
     * Offsets from x0 of the left and right columns; 154 - 14 leaves a 28 pixel gap between the
     * two 112 pixel columns.
     */
    private static final int LEFT_X = 14;
    private static final int RIGHT_X = 154;
    private static final int TOP = 14;
    /**
     * Body text stops once y has passed y0 + BOTTOM; titles, art and recipes are not checked
     * against it.
     */
    private static final int BOTTOM = 156;
    /**
     * ARGB colours with full alpha: INK for body text, TITLE for titles and the recipe arrow,
     * FAINT for page numbers, LINK for the hovered index row.
     */
    private static final int INK = 0xFF3A2614;
    private static final int TITLE = 0xFF6B3E14;
    private static final int FAINT = 0xFF8A6A48;
    private static final int LINK = 0xFF2E5A1C;

    /**
     * computeIfAbsent records no entry when loadRecipe returns null, so a recipe that fails to
     * load is looked up again on the next draw.
     */
    private static final Map<String, Recipe> RECIPES = new HashMap<>();

    /**
     * Index into GuideBookContent.SPREADS; it is kept within 0..size-1 by the constructor and by
     * turn.
     */
    private int spread;
    /**
     * Top-left corner of the book, set in method_25426 so the book is centred on the screen.
     */
    private int x0;
    private int y0;
    private class_474 next;
    private class_474 previous;
    /**
     * Grows by partialTick every frame; drawArt turns it into the spin angle and slime uses it for
     * the boss bob.
     */
    private float time;

    public GuideBookScreen() {
        this(0);
    }

    public GuideBookScreen(int spread) {
        super(class_2561.method_43471("item." + MOD + ".beetle_manual"));
        // An out-of-range spread is clamped, so asking for spread 99 opens the last spread.
        this.spread = class_3532.method_15340(spread, 0, GuideBookContent.SPREADS.size() - 1);
    }

    @Override
    protected void method_25426() {
        // For a 480 by 270 screen this gives x0 = (480 - 280) / 2 = 100 and y0 = (270 - 180) / 2 =
        // 45.
        x0 = (field_22789 - W) / 2;
        y0 = (field_22790 - H) / 2;
        previous = method_37063(new class_474(x0 + 16, y0 + H - 24, false, b -> turn(-1), true));
        next = method_37063(new class_474(x0 + W - 39, y0 + H - 24, true, b -> turn(1), true));
        // updateButtons reads both buttons, so it runs only after both are assigned; turn and the
        // key handler also need this method to have run first.
        updateButtons();
    }

    private void turn(int delta) {
        // Clamping keeps the index in range, so turning past the first or last spread leaves it
        // unchanged.
        spread = class_3532.method_15340(spread + delta, 0, GuideBookContent.SPREADS.size() - 1);
        updateButtons();
    }

    private void updateButtons() {
        // Hidden buttons also block keyboard turns, because the key handler checks the same flags.
        previous.field_22764 = spread > 0;
        next.field_22764 = spread < GuideBookContent.SPREADS.size() - 1;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The key is reported as handled even when the button is hidden, so it never reaches
        // super.
        if (keyCode == GLFW.GLFW_KEY_RIGHT || keyCode == GLFW.GLFW_KEY_PAGE_DOWN) {
            if (next.field_22764) next.method_25306();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_LEFT || keyCode == GLFW.GLFW_KEY_PAGE_UP) {
            if (previous.field_22764) previous.method_25306();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The index: every chapter title opens its section.
        if (spread == 0) {
            // Clicks are tested only on spread 0, where chapterAt expects the index rows on the
            // right page.
            int chapter = chapterAt(mouseX, mouseY);
            if (chapter >= 0) {
                // This jumps straight to the chapter's spread without going through turn, so the
                // buttons are updated here.
                spread = GuideBookContent.CHAPTERS.get(chapter).spread();
                updateButtons();
                // Plays a sound at pitch 1.0, since this jump does not go through the page-turn
                // buttons.
                field_22787.method_1483().method_4873(class_1109.method_4758(class_3417.field_17481, 1.0F));
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25420(graphics, mouseX, mouseY, partialTick);
        // The whole W by H texture is drawn 1:1 from UV 0,0 at the book's corner.
        graphics.method_25290(BOOK, x0, y0, 0.0F, 0.0F, W, H, W, H);
    }

    private class_1799 hoveredStack = class_1799.field_8037;
    private DungBeetleModel beetleModel;

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        time += partialTick;
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        // Reset before the pages draw, so a stack hovered in an earlier frame does not keep its
        // tooltip.
        hoveredStack = class_1799.field_8037;

        GuideBookContent.Spread pages = GuideBookContent.SPREADS.get(spread);
        drawPage(graphics, pages.left(), x0 + LEFT_X, mouseX, mouseY);
        drawPage(graphics, pages.right(), x0 + RIGHT_X, mouseX, mouseY);

        // Page numbers.
        for (int side = 0; side < 2; side++) {
            // Spread 2 gives pages 5 and 6.
            String number = String.valueOf(spread * 2 + 1 + side);
            int pageX = x0 + (side == 0 ? LEFT_X : RIGHT_X) + PAGE_W / 2;
            graphics.method_51433(field_22793, number, pageX - field_22793.method_1727(number) / 2, y0 + H - 17,
                FAINT, false);
        }

        // Drawn last, so the tooltip sits above both pages.
        if (!hoveredStack.method_7960()) graphics.method_51446(field_22793, hoveredStack, mouseX, mouseY);
    }

    private void drawPage(class_332 graphics, GuideBookContent.Page page, int x, int mouseX, int mouseY) {
        int y = y0 + TOP;
        // The index page skips the normal title, art, recipe and text layout.
        if (page.id().equals("index")) {
            drawIndex(graphics, x, y, mouseX, mouseY);
            return;
        }

        class_2561 title = class_2561.method_43471("manual." + MOD + "." + page.id() + ".title")
            .method_27692(class_124.field_1067);
        // Each wrapped title line is centred in the column and takes 10 pixels.
        for (var line : field_22793.method_1728(title, PAGE_W)) {
            graphics.method_51430(field_22793, line, x + (PAGE_W - field_22793.method_30880(line)) / 2, y, TITLE,
                false);
            y += 10;
        }
        y += 3;

        // The art area is 50 pixels tall and reserves 54, leaving a 4 pixel gap.
        if (page.art() != GuideBookContent.Art.NONE) {
            drawArt(graphics, page.art(), x + PAGE_W / 2, y, 50);
            y += 54;
        }

        // Up to two recipes are drawn; a null id or a recipe that fails to load is skipped, and
        // each recipe that is drawn moves y to 4 pixels below its grid.
        for (String id : new String[] { page.recipe(), page.secondRecipe() }) {
            if (id == null) continue;
            Recipe recipe = recipe(id);
            if (recipe == null) continue;
            y = drawRecipe(graphics, recipe, x, y, mouseX, mouseY) + 4;
        }

        for (var line : field_22793.method_1728(
                class_2561.method_43471("manual." + MOD + "." + page.id() + ".text"), PAGE_W)) {
            // Text that runs past the bottom margin is dropped, not carried over to another page.
            if (y > y0 + BOTTOM) break;
            graphics.method_51430(field_22793, line, x, y, INK, false);
            y += 9;
        }
    }

    private void drawIndex(class_332 graphics, int x, int y, int mouseX, int mouseY) {
        class_2561 title = class_2561.method_43471("manual." + MOD + ".index.title")
            .method_27692(class_124.field_1067);
        graphics.method_51439(field_22793, title, x + (PAGE_W - field_22793.method_27525(title)) / 2, y, TITLE,
            false);

        // The row highlight uses the same hit test as clicks, so the highlighted row is the one a
        // click would open.
        int hovered = chapterAt(mouseX, mouseY);
        for (int i = 0; i < GuideBookContent.CHAPTERS.size(); i++) {
            GuideBookContent.Chapter chapter = GuideBookContent.CHAPTERS.get(i);
            // The number is the first page of the chapter's spread, so a chapter on spread 3 is
            // listed as "7. ".
            class_2561 line = class_2561.method_43470((chapter.spread() * 2 + 1) + ". ")
                .method_10852(class_2561.method_43471("manual." + MOD + "." + chapter.id() + ".title"));
            // The hovered row gets an added formatting on a copy, and LINK as its colour below.
            if (i == hovered) line = line.method_27661().method_27692(class_124.field_1073);
            // A row wider than PAGE_W - 2 is trimmed to PAGE_W - 8 pixels before drawing; shorter
            // rows are drawn whole.
            class_5481 shown = field_22793.method_27525(line) > PAGE_W - 2
                ? class_2477.method_10517().method_30934(field_22793.method_1714(line, PAGE_W - 8))
                : line.method_30937();
            // Rows start 16 pixels below the title and are 12 pixels apart, matching chapterAt.
            graphics.method_51430(field_22793, shown, x + 2, y + 16 + i * 12, i == hovered ? LINK : INK, false);
        }
    }

    /** Index row under the mouse, or -1. */
    private int chapterAt(double mouseX, double mouseY) {
        // Hit boxes assume the index is drawn on the right column, matching the call made for
        // spread 0.
        int x = x0 + RIGHT_X + 2;
        int y = y0 + TOP + 16;
        for (int i = 0; i < GuideBookContent.CHAPTERS.size(); i++) {
            // Each row's band runs from one pixel above its text to ten below, 11 of its 12
            // pixels; with y0 = 45, row 2 covers y 82 to 92.
            if (mouseX >= x && mouseX < x + PAGE_W && mouseY >= y + i * 12 - 1 && mouseY < y + i * 12 + 10) return i;
        }
        return -1;
    }

    /**
     * A recipe shown in the page, read from the recipe json bundled in the
     * mod jar.
     */
    @Environment(EnvType.CLIENT)
    public record Recipe(class_1799[] grid, int rows, int cols, class_1799 result, boolean furnace) {
    }

    /**
     * Every caller shares the static cache, so each recipe file is parsed at most once after a
     * successful load.
     */
    public static Recipe recipe(String id) {
        return RECIPES.computeIfAbsent(id, GuideBookScreen::loadRecipe);
    }

    private static Recipe loadRecipe(String id) {
        // The path is /data/<MOD>/recipe/<id>.json; a missing resource gives null.
        try (InputStream in = GuideBookScreen.class.getResourceAsStream("/data/" + MOD + "/recipe/" + id + ".json")) {
            if (in == null) return null;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                .getAsJsonObject();
            // Only the type's suffix is checked; any type not ending in smelting or
            // crafting_shapeless is read as shaped.
            String type = json.get("type").getAsString();
            JsonObject resultJson = json.get("result").getAsJsonObject();
            // The result count defaults to 1 when absent.
            class_1799 result = new class_1799(item(resultJson.get("id").getAsString()),
                resultJson.has("count") ? resultJson.get("count").getAsInt() : 1);

            if (type.endsWith("smelting")) {
                // Smelting shows one input cell with the furnace flag set; only an ingredient
                // object holding an "item" key is read.
                return new Recipe(new class_1799[] {
                    new class_1799(item(json.get("ingredient").getAsJsonObject().get("item").getAsString())) },
                    1, 1, result, true);
            }
            if (type.endsWith("crafting_shapeless")) {
                List<class_1799> list = new ArrayList<>();
                for (JsonElement e : json.get("ingredients").getAsJsonArray()) {
                    list.add(new class_1799(item(e.getAsJsonObject().get("item").getAsString())));
                }
                // Shapeless ingredients fill rows of three: 5 ingredients give cols 3 and rows (5
                // + 2) / 3 = 2, and the grid has 5 stacks, so the sixth cell is drawn as an empty
                // slot.
                int cols = Math.min(3, list.size());
                int rows = (list.size() + 2) / 3;
                return new Recipe(list.toArray(class_1799[]::new), rows, cols, result, false);
            }
            // Shaped.
            JsonArray pattern = json.get("pattern").getAsJsonArray();
            JsonObject key = json.get("key").getAsJsonObject();
            int rows = pattern.size();
            int cols = 0;
            // The grid is as wide as the longest pattern row.
            for (JsonElement row : pattern) cols = Math.max(cols, row.getAsString().length());
            class_1799[] grid = new class_1799[rows * cols];
            for (int r = 0; r < rows; r++) {
                String row = pattern.get(r).getAsString();
                for (int col = 0; col < cols; col++) {
                    // Short rows are padded with spaces, and spaces become empty stacks.
                    char ch = col < row.length() ? row.charAt(col) : ' ';
                    if (ch == ' ') grid[r * cols + col] = class_1799.field_8037;
                    else grid[r * cols + col] = new class_1799(item(
                        key.get(String.valueOf(ch)).getAsJsonObject().get("item").getAsString()));
                }
            }
            return new Recipe(grid, rows, cols, result, false);
        } catch (Exception e) {
            return null;
        }
    }

    private static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }

    private int drawRecipe(class_332 graphics, Recipe recipe, int x, int y, int mouseX, int mouseY) {
        // Layout is the grid, 22 pixels for the arrow, then an 18 pixel result slot; with 3
        // columns that is 94 pixels, so left is x + 9.
        int slots = recipe.cols() * 18;
        int total = slots + 22 + 18;
        int left = x + (PAGE_W - total) / 2;
        class_1799 hovered = class_1799.field_8037;

        for (int r = 0; r < recipe.rows(); r++) {
            for (int col = 0; col < recipe.cols(); col++) {
                int sx = left + col * 18;
                int sy = y + r * 18;
                slot(graphics, sx, sy);
                int index = r * recipe.cols() + col;
                // The length check covers shapeless grids whose last row is not full.
                if (index < recipe.grid().length && !recipe.grid()[index].method_7960()) {
                    graphics.method_51427(recipe.grid()[index], sx + 1, sy + 1);
                    if (inside(mouseX, mouseY, sx, sy)) hovered = recipe.grid()[index];
                }
            }
        }

        // rows * 9 is half the grid height, so the arrow sits level with the middle of the grid.
        int arrowY = y + recipe.rows() * 9 - 4;
        if (recipe.furnace()) {
            // A small icon above the arrow marks smelting recipes.
            class_4587 m = graphics.method_51448();
            m.method_22903();
            // The furnace icon is drawn at 0.7 scale just above the arrow, which is moved down 3
            // pixels to make room.
            m.method_46416(left + slots + 5, arrowY - 11, 0.0F);
            m.method_22905(0.7F, 0.7F, 1.0F);
            graphics.method_51427(new class_1799(class_1802.field_8732), 0, 0);
            m.method_22909();
        }
        graphics.method_51433(field_22793, "→", left + slots + 7, arrowY + (recipe.furnace() ? 3 : 0), TITLE,
            false);

        int rx = left + slots + 22;
        // The result slot is centred on the grid: with 3 rows ry is y + 18, level with the middle
        // row.
        int ry = y + recipe.rows() * 9 - 9;
        slot(graphics, rx, ry);
        graphics.method_51427(recipe.result(), rx + 1, ry + 1);
        // Draws the stack count over the result.
        graphics.method_51431(field_22793, recipe.result(), rx + 1, ry + 1);
        if (inside(mouseX, mouseY, rx, ry)) hovered = recipe.result();

        // Only a hit overwrites the field, so a later recipe with no hover does not clear one
        // found earlier in the frame.
        if (!hovered.method_7960()) hoveredStack = hovered;
        // Returns the grid bottom; the result slot never reaches lower, since it is centred on the
        // grid.
        return y + recipe.rows() * 18;
    }

    private static boolean inside(int mx, int my, int sx, int sy) {
        // The slot box is half-open, 18 pixels on each side.
        return mx >= sx && mx < sx + 18 && my >= sy && my < sy + 18;
    }

    private static void slot(class_332 graphics, int x, int y) {
        // Three fills: the outer box, the same box moved one pixel in, then one a pixel smaller,
        // leaving one-pixel bands on the top-left and bottom-right edges.
        graphics.method_25294(x, y, x + 18, y + 18, 0xFF8B7355);
        graphics.method_25294(x + 1, y + 1, x + 18, y + 18, 0xFFF3E6C4);
        graphics.method_25294(x + 1, y + 1, x + 17, y + 17, 0xFFD9C49A);
    }

    /**
     * Draws the picture for one {@link GuideBookContent.Art} kind.
     * {@code cx} is the horizontal centre of the picture.
     */
    private void drawArt(class_332 graphics, GuideBookContent.Art art, int cx, int top, int height) {
        // The angle in degrees rises 1.2 per unit of time and wraps at 360.
        float spin = (time * 1.2F) % 360.0F;
        // Models stand on a baseline 6 pixels above the bottom of the art area.
        int base = top + height - 6;
        switch (art) {
            // Cover and farewell turn at 0.3 times the normal spin.
            case COVER, FAREWELL -> beetle(graphics, cx, base - 8, 38.0F, 200.0F + spin * 0.3F, 100, false, true);
            case POOP_ITEMS -> items(graphics, cx, top + 16,
                ModItems.POPO, ModBlocks.WET_POPO.method_8389(), ModBlocks.DRY_POPO.method_8389(),
                ModBlocks.POPO_PILE.method_8389());
            case TOILET -> block(graphics, ModBlocks.INODORO.method_9564(), cx, base, 30.0F, spin);
            case BEETLE -> beetle(graphics, cx, base - 6, 38.0F, 200.0F + spin, 100, false, true);
            case BABIES -> {
                // Growth 100 is not below 100, so this first beetle is full size; the other two
                // are babies at growth 10 and 60, sized by babyScale.
                beetle(graphics, cx - 26, base, 34.0F, 215.0F, 100, false, false);
                beetle(graphics, cx + 10, base, 34.0F, 200.0F + spin, 10, false, false);
                beetle(graphics, cx + 34, base, 34.0F, 170.0F - spin, 60, false, false);
            }
            case SHELTER -> block(graphics,
                ModBlocks.BEETLE_NEST.method_9564().method_11657(BeetleNestBlock.STAGE, 5), cx, base, 30.0F, spin);
            case GRAND_HOUSE -> grandHouse(graphics, cx, base - 2, 7.2F, spin);
            case GROUND -> items(graphics, cx, top + 16, ModBlocks.DRY_POPO.method_8389(),
                ModBlocks.WET_POPO.method_8389(), ModArmor.CHITIN_HELMET, class_1802.field_8239);
            case EXTRACTOR -> {
                // At scale 20 one block is 20 pixels tall, so the second block sits directly under
                // the extractor.
                block(graphics, ModBlocks.EXTRACTOR_ESTIERCOL.method_9564(), cx - 14, base - 18, 20.0F, 30.0F);
                block(graphics, class_2246.field_10312.method_9564(), cx - 14, base + 2, 20.0F, 30.0F);
                graphics.method_51427(new class_1799(ModItems.ESTIERCOL), cx + 14, top + 18);
            }
            case TRADER -> beetle(graphics, cx, base - 4, 38.0F, 200.0F + spin, 100, true, false);
            case SLIMES -> {
                slime(graphics, FetidSlimeModel.Variant.FETID, "fetid_slime", cx - 24, base, 20.0F, 200.0F + spin);
                slime(graphics, FetidSlimeModel.Variant.ALPHA, "fetid_slime_alpha", cx + 20, base, 13.0F, 160.0F - spin);
            }
            case RAID -> items(graphics, cx, top + 16, ModItems.FETID_OMEN_BOTTLE, ModItems.FETID_CORE,
                ModBlocks.VICTORY_DIORAMA.method_8389(), ModItems.MR_POOP_HAT);
            case MR_POOP -> slime(graphics, FetidSlimeModel.Variant.MR_POOP, "mr_poop", cx, base + 2, 19.0F,
                200.0F + spin);
            case REWARDS -> items(graphics, cx, top + 16, ModItems.MR_POOP_HAT, ModItems.FETID_CORE,
                ModBlocks.VICTORY_DIORAMA.method_8389(), ModItems.BEETLE_SHELL);
            case ARMOR -> items(graphics, cx, top + 16, ModArmor.HELMET, ModArmor.CHESTPLATE,
                ModArmor.LEGGINGS, ModArmor.BOOTS);
            // NONE and kinds without a case draw nothing.
            default -> {
            }
        }
    }

    private void items(class_332 graphics, int cx, int y, class_1792... items) {
        int step = 26;
        // Icons are spaced 26 pixels apart around cx; four items start at cx - 52 + 5.
        int left = cx - (items.length * step) / 2 + 5;
        class_4587 m = graphics.method_51448();
        for (int i = 0; i < items.length; i++) {
            m.method_22903();
            m.method_46416(left + i * step, y - 4, 0.0F);
            // Icons are drawn at 1.25 times their normal size.
            m.method_22905(1.25F, 1.25F, 1.0F);
            graphics.method_51427(new class_1799(items[i]), 0, 0);
            m.method_22909();
        }
    }

    /** Draws a single block state turned to a three-quarter view. */
    private void block(class_332 graphics, class_2680 state, int cx, int baseY, float scale, float yaw) {
        class_4587 m = graphics.method_51448();
        m.method_22903();
        // A z of 150 draws the block in front of the page.
        m.method_46416(cx, baseY, 150.0F);
        // Y is negated so the block stands upright on screen, where y grows downward.
        m.method_22905(scale, -scale, scale);
        m.method_22907(class_7833.field_40714.rotationDegrees(25.0F));
        m.method_22907(class_7833.field_40716.rotationDegrees(yaw + 45.0F));
        // Shifting by half a block turns the block about its own centre.
        m.method_22904(-0.5, 0.0, -0.5);
        // Full block and sky light, so the picture is lit the same regardless of the world.
        field_22787.method_1541().method_3353(state, m, graphics.method_51450(), class_765.field_32767,
            class_4608.field_21444);
        // Draws the buffered geometry now, before the pose is popped and later GUI elements are
        // drawn.
        graphics.method_51452();
        m.method_22909();
    }

    /**
     * Draws the 5x5x5 grand nest piece by piece at stage 4, with the
     * controller in place of piece 12.
     */
    private void grandHouse(class_332 graphics, int cx, int baseY, float scale, float yaw) {
        class_4587 m = graphics.method_51448();
        m.method_22903();
        m.method_46416(cx, baseY, 150.0F);
        m.method_22905(scale, -scale, scale);
        m.method_22907(class_7833.field_40714.rotationDegrees(22.0F));
        m.method_22907(class_7833.field_40716.rotationDegrees(yaw + 45.0F));
        // Shifting by 2.5 blocks centres the 5 by 5 footprint on the turning axis.
        m.method_22904(-2.5, 0.0, -2.5);
        for (int piece = 0; piece < 125; piece++) {
            m.method_22903();
            // The piece index maps to x = piece % 5, y = piece / 25, z = (piece / 5) % 5; piece 37
            // lands at 2, 1, 2, and piece 12 at 2, 0, 2, the middle of the bottom layer.
            m.method_46416(piece % 5, piece / 25, (piece / 5) % 5);
            class_2680 state = piece == 12
                ? ModBlocks.GRAND_BEETLE_NEST_CONTROLLER.method_9564()
                    .method_11657(GrandBeetleNestPieceBlock.STAGE, 4)
                : ModBlocks.GRAND_BEETLE_NEST_PIECE.method_9564()
                    .method_11657(GrandBeetleNestPieceBlock.STAGE, 4)
                    .method_11657(GrandBeetleNestPieceBlock.PIECE, piece);
            // Every piece is drawn on its own, each state carrying its own PIECE value.
            field_22787.method_1541().method_3353(state, m, graphics.method_51450(), class_765.field_32767,
                class_4608.field_21444);
            m.method_22909();
        }
        graphics.method_51452();
        m.method_22909();
    }

    private void beetle(class_332 graphics, int cx, int baseY, float scale, float yaw, int growth, boolean trader,
            boolean withBall) {
        // The model is built on first use and kept for the life of the screen.
        if (beetleModel == null) {
            beetleModel = new DungBeetleModel(
                field_22787.method_31974().method_32072(DungBeetleRenderer.LAYER));
        }
        class_630 root = beetleModel.method_32008();
        // Clear the pose left over from the previous draw.
        root.method_32088().forEach(class_630::method_41923);
        // Any growth below 100 counts as a baby.
        boolean baby = growth < 100;
        beetleModel.applyProportions(baby);
        // The backpack marks the trader.
        root.method_32086("backpack").field_3665 = trader;
        root.method_32086("ball").field_3665 = withBall;

        // Babies are scaled by babyScale(growth) on top of the given scale.
        float size = baby ? DungBeetleEntity.babyScale(growth) : 1.0F;
        // The baby texture takes precedence over the trader texture.
        String texture = baby ? "dung_beetle_baby" : trader ? "dung_beetle_trader" : "dung_beetle";

        // Positive z pulls the model toward the viewer, over the page.
        class_4587 m = graphics.method_51448();
        m.method_22903();
        m.method_46416(cx, baseY, 150.0F);
        m.method_22905(scale * size, scale * size, scale * size);
        m.method_22907(class_7833.field_40714.rotationDegrees(-22.0F));
        m.method_22907(class_7833.field_40716.rotationDegrees(yaw));
        // Offset the model origin by 1.5 blocks.
        m.method_22904(0.0, -1.5, 0.0);
        class_2960 id = class_2960.method_60655(MOD, "textures/entity/" + texture + ".png");
        beetleModel.method_2828(m, graphics.method_51450().getBuffer(beetleModel.method_23500(id)), class_765.field_32767,
            class_4608.field_21444, 0xFFFFFFFF);
        graphics.method_51452();
        m.method_22909();
    }

    private final Map<FetidSlimeModel.Variant, FetidSlimeModel> slimeModels = new HashMap<>();

    /**
     * Fetid slimes: a body pass, then the translucent shell pass.
     */
    private void slime(class_332 graphics, FetidSlimeModel.Variant variant, String texture, int cx, int baseY,
            float scale, float yaw) {
        // One model is built per variant and reused across frames.
        FetidSlimeModel model = slimeModels.computeIfAbsent(variant,
            v -> new FetidSlimeModel(FetidSlimeModel.data(v).method_32109()));
        // Only the boss is posed here; the other variants keep the pose they were built with.
        if (variant == FetidSlimeModel.Variant.MR_POOP) {
            // Slow bob for the boss.
            model.poseBoss(0.0F, class_3532.method_15374(time * 0.08F), -1.0F);
        }
        class_2960 id = class_2960.method_60655(MOD, "textures/entity/" + texture + ".png");

        class_4587 m = graphics.method_51448();
        m.method_22903();
        m.method_46416(cx, baseY, 150.0F);
        // Mirrored on x and tilted slightly to show the face.
        m.method_22905(-scale, scale, scale);
        m.method_22907(class_7833.field_40714.rotationDegrees(-16.0F));
        m.method_22907(class_7833.field_40716.rotationDegrees(yaw));
        m.method_22904(0.0, -1.5, 0.0);

        // Both passes use the same full light value.
        int light = class_765.field_32767;
        // The body pass draws with the shell hidden; the shell pass then draws through a different
        // render layer from class_1921.
        model.showShell(false);
        model.method_2828(m, graphics.method_51450().getBuffer(model.method_23500(id)), light,
            class_4608.field_21444, 0xFFFFFFFF);
        graphics.method_51452();

        model.showShell(true);
        model.method_2828(m, graphics.method_51450().getBuffer(class_1921.method_23580(id)), light,
            class_4608.field_21444, 0xFFFFFFFF);
        graphics.method_51452();
        // Hiding the shell again leaves the cached model ready for the next body pass.
        model.showShell(false);

        m.method_22909();
    }
}
