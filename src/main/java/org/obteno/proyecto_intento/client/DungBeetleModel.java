/*
 * Builds the part tree for a dung beetle and poses it from the entity's state on each call to
 * method_2819, on the client only. addBody creates the shared body: split shell, thorax, a head
 * carrying horn, eyes and clubbed antennae, six two-segment legs, a ball and a backpack.
 * addSoldierGear and addArtilleryGear build on a body that addBody has already made. They re-add
 * "backpack" with no boxes and attach extra gear. The constructor looks parts up by the same
 * string names the builders create, so a renamed part must change in both places. Posing is
 * layered in a fixed order: proportions, head, legs, antennae, ball, dizziness, nuzzle, then
 * animateCombat, whose changes come last and win.
 */
package org.obteno.proyecto_intento.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import org.obteno.proyecto_intento.entity.DungBeetleEntity;

/**
 * Legs 0 to 2 are the left side (negative x pivots) and legs 3 to 5 the right. Index % 3 gives the
 * pair from front to back (z -3.4, 0.2, 3.2), and method_2819 and animateCombat rely on that
 * ordering.
 */
@Environment(EnvType.CLIENT)
public final class DungBeetleModel extends class_5597<DungBeetleEntity> {
    /**
     * Indexed by pair. Left legs use the value and right legs its negative, which matches the
     * second rotation value given to leg0 through leg5 in addBody. A leg with limbDistance 0
     * therefore keeps its built yaw.
     */
    private static final float[] LEG_BASE_YAW = {-0.55f, 0.1f, 0.5f};
    /**
     * Same size as the 0.3 / -0.3 third rotation value baked into every leg. method_2819 applies
     * it with the side's sign, so a still leg keeps its built angle.
     */
    private static final float FEMUR_LIFT = 0.30f;

    private final class_630 root;
    private final class_630 head;
    private final class_630 ball;
    private final class_630 backpack;
    private final class_630 antennaLeft;
    private final class_630 antennaRight;
    private final class_630 eyeLeft;
    private final class_630 eyeRight;
    private final class_630 horn;
    /**
     * Filled from "leg0" through "leg5", so the array length must match the leg count addBody
     * creates.
     */
    private final class_630[] legs = new class_630[6];

    /**
     * These three stay null unless the root has "sling_pouch". animateCombat tests only slingPouch
     * before touching all three.
     */
    private final class_630 slingLeft;
    private final class_630 slingRight;
    private final class_630 slingPouch;

    /**
     * The root must contain head, ball, backpack and leg0 to leg5, and head must contain both
     * antennae, both eyes and horn. The gear builders re-add "backpack" so that lookup still
     * resolves for those variants.
     */
    public DungBeetleModel(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.ball = root.method_32086("ball");
        this.backpack = root.method_32086("backpack");
        this.antennaLeft = this.head.method_32086("antenna_left");
        this.antennaRight = this.head.method_32086("antenna_right");
        this.eyeLeft = this.head.method_32086("eye_left");
        this.eyeRight = this.head.method_32086("eye_right");
        this.horn = this.head.method_32086("horn");

        for (int i = 0; i < this.legs.length; i++) {
            this.legs[i] = root.method_32086("leg" + i);
        }

        // Sling parts only exist on the artillery variant
        boolean sling = root.method_41919("sling_pouch");
        // Only the presence of "sling_pouch" is checked. addArtilleryGear creates sling_left,
        // sling_right and sling_pouch together, so one test covers all three.
        this.slingLeft = sling ? root.method_32086("sling_left") : null;
        this.slingRight = sling ? root.method_32086("sling_right") : null;
        this.slingPouch = sling ? root.method_32086("sling_pouch") : null;
    }

    /**
     * Only addBody is applied to the fresh root here. The result is returned with the two 64
     * arguments.
     */
    public static class_5607 createModel() {
        class_5609 modelData = new class_5609();
        addBody(modelData.method_32111());
        return class_5607.method_32110(modelData, 64, 64);
    }

    /**
     * Each right-hand part copies its left twin with the x extents negated and method_32106(true).
     * For example, shell_left spans x -4.1 to -0.1 and shell_right spans 0.1 to 4.1, leaving a 0.2
     * seam at the centre.
     */
    static void addBody(class_5610 body) {
        class_5610 shellLeft = body.method_32117("shell_left", class_5606.method_32108().method_32101(0, 0).method_32106(false).method_32097(-4.1f, -2.5f, -3.5f, 4, 5, 6), class_5603.method_32090(0.0f, 20.0f, 1.5f));
        shellLeft.method_32117("dome", class_5606.method_32108().method_32101(0, 12).method_32106(false).method_32097(-3.6f, -3.4f, -2.8f, 3, 1, 4), class_5603.field_27701);
        shellLeft.method_32117("tip", class_5606.method_32108().method_32101(16, 12).method_32106(false).method_32097(-3.6f, -1.6f, 2.4f, 3, 3, 1), class_5603.field_27701);

        class_5610 shellRight = body.method_32117("shell_right", class_5606.method_32108().method_32101(0, 0).method_32106(true).method_32097(0.1f, -2.5f, -3.5f, 4, 5, 6), class_5603.method_32090(0.0f, 20.0f, 1.5f));
        shellRight.method_32117("dome", class_5606.method_32108().method_32101(0, 12).method_32106(true).method_32097(0.6f, -3.4f, -2.8f, 3, 1, 4), class_5603.field_27701);
        shellRight.method_32117("tip", class_5606.method_32108().method_32101(16, 12).method_32106(true).method_32097(0.6f, -1.6f, 2.4f, 3, 3, 1), class_5603.field_27701);

        class_5610 thorax = body.method_32117("thorax", class_5606.method_32108().method_32101(22, 0).method_32106(false).method_32097(-4.0f, -2.1f, -2.1f, 8, 4, 4), class_5603.method_32090(0.0f, 20.5f, -3.0f));
        thorax.method_32117("dome", class_5606.method_32108().method_32101(24, 8).method_32106(false).method_32097(-3.0f, -2.9f, -1.6f, 6, 1, 3), class_5603.field_27701);

        class_5610 headPart = body.method_32117("head", class_5606.method_32108().method_32101(46, 0).method_32106(false).method_32097(-2.5f, -1.0f, -3.0f, 5, 2, 3), class_5603.method_32090(0.0f, 21.0f, -4.9f));
        headPart.method_32117("clypeus", class_5606.method_32108().method_32101(46, 5).method_32106(false).method_32097(-3.5f, 0.15f, -4.3f, 7, 1, 2), class_5603.field_27701);
        // The horn's box rises 3 units from an offset pivot with a -0.45 first rotation. Because
        // it is a child of head, the horn follows head rotation and scaling, and applyProportions
        // rescales it on its own as well.
        headPart.method_32117("horn", class_5606.method_32108().method_32101(42, 8).method_32106(false).method_32097(-0.5f, -3.0f, -0.5f, 1, 3, 1), class_5603.method_32091(0.0f, -1.0f, -1.6f, -0.45f, 0.0f, 0.0f));
        headPart.method_32117("eye_left", class_5606.method_32108().method_32101(46, 8).method_32106(false).method_32097(-2.8f, -0.55f, -2.4f, 1, 1, 1), class_5603.field_27701);
        headPart.method_32117("eye_right", class_5606.method_32108().method_32101(46, 8).method_32106(true).method_32097(1.8f, -0.55f, -2.4f, 1, 1, 1), class_5603.field_27701);

        class_5610 antennaLeft = headPart.method_32117("antenna_left", class_5606.method_32108().method_32101(50, 8).method_32106(false).method_32097(-0.5f, -0.5f, -2.0f, 1, 1, 2), class_5603.method_32091(-2.0f, 0.3f, -2.6f, -0.35f, 0.4f, 0.0f));
        antennaLeft.method_32117("club", class_5606.method_32108().method_32101(56, 8).method_32106(false).method_32098(-0.5f, -1.5f, -1.2f, 1, 2, 1, new class_5605(0.12f)), class_5603.method_32090(0.0f, 0.0f, -2.0f));

        class_5610 antennaRight = headPart.method_32117("antenna_right", class_5606.method_32108().method_32101(50, 8).method_32106(true).method_32097(-0.5f, -0.5f, -2.0f, 1, 1, 2), class_5603.method_32091(2.0f, 0.3f, -2.6f, -0.35f, -0.4f, 0.0f));
        antennaRight.method_32117("club", class_5606.method_32108().method_32101(56, 8).method_32106(true).method_32098(-0.5f, -1.5f, -1.2f, 1, 2, 1, new class_5605(0.12f)), class_5603.method_32090(0.0f, 0.0f, -2.0f));

        // Each femur box runs from its pivot outward, -3 to 0 on the left and 0 to 3 on the right.
        // Its tibia pivots at the femur's far end (x -3 or +3) with a roll of opposite sign per
        // side. The front pair uses a 3x1x2 tibia and the other pairs a longer 4x1x1 one.
        class_5610 leg0 = body.method_32117("leg0", class_5606.method_32108().method_32101(24, 12).method_32106(false).method_32097(-3.0f, -0.5f, -0.5f, 3, 1, 1), class_5603.method_32091(-3.0f, 21.6f, -3.4f, 0.0f, -0.55f, 0.3f));
        leg0.method_32117("tibia", class_5606.method_32108().method_32101(32, 12).method_32106(false).method_32097(-3.0f, -0.5f, -1.2f, 3, 1, 2), class_5603.method_32091(-3.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.25f));

        class_5610 leg1 = body.method_32117("leg1", class_5606.method_32108().method_32101(24, 12).method_32106(false).method_32097(-3.0f, -0.5f, -0.5f, 3, 1, 1), class_5603.method_32091(-3.4f, 22.0f, 0.2f, 0.0f, 0.1f, 0.3f));
        leg1.method_32117("tibia", class_5606.method_32108().method_32101(42, 12).method_32106(false).method_32098(-4.0f, -0.5f, -0.5f, 4, 1, 1, new class_5605(-0.06f)), class_5603.method_32091(-3.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.1f));

        class_5610 leg2 = body.method_32117("leg2", class_5606.method_32108().method_32101(24, 12).method_32106(false).method_32097(-3.0f, -0.5f, -0.5f, 3, 1, 1), class_5603.method_32091(-3.4f, 22.0f, 3.2f, 0.0f, 0.5f, 0.3f));
        leg2.method_32117("tibia", class_5606.method_32108().method_32101(42, 12).method_32106(false).method_32098(-4.0f, -0.5f, -0.5f, 4, 1, 1, new class_5605(-0.06f)), class_5603.method_32091(-3.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.1f));

        class_5610 leg3 = body.method_32117("leg3", class_5606.method_32108().method_32101(24, 12).method_32106(true).method_32097(0.0f, -0.5f, -0.5f, 3, 1, 1), class_5603.method_32091(3.0f, 21.6f, -3.4f, 0.0f, 0.55f, -0.3f));
        leg3.method_32117("tibia", class_5606.method_32108().method_32101(32, 12).method_32106(true).method_32097(0.0f, -0.5f, -1.2f, 3, 1, 2), class_5603.method_32091(3.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.25f));

        class_5610 leg4 = body.method_32117("leg4", class_5606.method_32108().method_32101(24, 12).method_32106(true).method_32097(0.0f, -0.5f, -0.5f, 3, 1, 1), class_5603.method_32091(3.4f, 22.0f, 0.2f, 0.0f, -0.1f, -0.3f));
        leg4.method_32117("tibia", class_5606.method_32108().method_32101(42, 12).method_32106(true).method_32098(0.0f, -0.5f, -0.5f, 4, 1, 1, new class_5605(-0.06f)), class_5603.method_32091(3.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1f));

        class_5610 leg5 = body.method_32117("leg5", class_5606.method_32108().method_32101(24, 12).method_32106(true).method_32097(0.0f, -0.5f, -0.5f, 3, 1, 1), class_5603.method_32091(3.4f, 22.0f, 3.2f, 0.0f, -0.5f, -0.3f));
        leg5.method_32117("tibia", class_5606.method_32108().method_32101(42, 12).method_32106(true).method_32098(0.0f, -0.5f, -0.5f, 4, 1, 1, new class_5605(-0.06f)), class_5603.method_32091(3.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1f));

        // Four overlapping boxes (5x5x5, then 6x4x4, 4x6x4 and 4x4x6) give the ball a rounded
        // outline. It is pivoted at its own centre, 12.4 ahead, so the roll in method_2819 spins
        // it in place.
        body.method_32117("ball", class_5606.method_32108().method_32101(0, 18).method_32106(false).method_32097(-2.5f, -2.5f, -2.5f, 5, 5, 5).method_32101(0, 18).method_32106(false).method_32097(-3.0f, -2.0f, -2.0f, 6, 4, 4).method_32101(0, 18).method_32106(false).method_32097(-2.0f, -3.0f, -2.0f, 4, 6, 4).method_32101(0, 18).method_32106(false).method_32097(-2.0f, -2.0f, -3.0f, 4, 4, 6), class_5603.method_32090(0.0f, 21.0f, -12.4f));
        // Pivoted at y 16.9, above the shells. method_2819 shows it only for traders.
        class_5610 backpack = body.method_32117("backpack", class_5606.method_32108().method_32101(0, 32).method_32106(false).method_32097(-2.5f, -3.6f, -2.0f, 5, 4, 4), class_5603.method_32090(0.0f, 16.9f, 2.2f));
        backpack.method_32117("bedroll", class_5606.method_32108().method_32101(18, 32).method_32106(false).method_32097(-3.5f, -5.5f, -1.0f, 7, 2, 2), class_5603.field_27701);
        backpack.method_32117("side_pouch", class_5606.method_32108().method_32101(36, 32).method_32106(false).method_32097(2.4f, -2.6f, -1.0f, 2, 2, 2), class_5603.field_27701);
    }

    /**
     * Requires a body built by addBody, because it looks up head and horn with method_32116.
     * horn_cap hangs off horn, so it takes horn's baby scaling. armor shares the shells' pivot (0,
     * 20, 1.5) and gorget shares the thorax pivot (0, 20.5, -3), so each sits over the part it
     * covers.
     */
    static void addSoldierGear(class_5610 body) {
        body.method_32117("backpack", class_5606.method_32108(), class_5603.field_27701);
        body.method_32116("head").method_32116("horn").method_32117("horn_cap", class_5606.method_32108().method_32101(34, 32).method_32106(false).method_32098(-0.5f, -3.05f, -0.5f, 1, 1, 1, new class_5605(0.18f)), class_5603.field_27701);
        body.method_32116("head").method_32117("helmet", class_5606.method_32108().method_32101(0, 32).method_32106(false).method_32097(-3.0f, -1.75f, -3.35f, 6, 1, 4), class_5603.field_27701);
        body.method_32116("head").method_32117("visor", class_5606.method_32108().method_32101(20, 32).method_32106(false).method_32098(-3.0f, -0.95f, -3.45f, 6, 1, 1, new class_5605(0.06f)), class_5603.field_27701);
        class_5610 armor = body.method_32117("armor", class_5606.method_32108().method_32101(0, 38).method_32106(false).method_32097(-4.0f, -3.9f, -2.95f, 8, 1, 5), class_5603.method_32090(0.0f, 20.0f, 1.5f));
        armor.method_32117("skirt_left", class_5606.method_32108().method_32101(28, 38).method_32106(false).method_32097(-4.55f, -3.1f, -2.7f, 1, 2, 5), class_5603.field_27701);
        armor.method_32117("skirt_right", class_5606.method_32108().method_32101(28, 38).method_32106(true).method_32097(3.55f, -3.1f, -2.7f, 1, 2, 5), class_5603.field_27701);
        body.method_32117("gorget", class_5606.method_32108().method_32101(0, 46).method_32106(false).method_32097(-3.5f, -3.3f, -1.9f, 7, 1, 3), class_5603.method_32090(0.0f, 20.5f, -3.0f));
    }

    /**
     * The sling tops end at about y 9.2 (pivot 16.2, box reaching 7 up), and the pouch pivots at
     * 9.85. The pouch spans x -5 to 5, which reaches past both slings at x ±2.4. The ammo boxes
     * reuse the ball's 0, 18 offset. The straps share the shells' pivot.
     */
    static void addArtilleryGear(class_5610 body) {
        body.method_32117("backpack", class_5606.method_32108(), class_5603.field_27701);
        class_5610 basket = body.method_32117("ammo_basket", class_5606.method_32108().method_32101(0, 32).method_32106(false).method_32097(-3.0f, -4.0f, -2.5f, 6, 4, 5), class_5603.method_32090(0.0f, 16.8f, 1.8f));
        basket.method_32117("ammo_1", class_5606.method_32108().method_32101(0, 18).method_32106(false).method_32097(-2.2f, -4.9f, -1.6f, 2, 2, 2), class_5603.field_27701);
        basket.method_32117("ammo_2", class_5606.method_32108().method_32101(0, 18).method_32106(false).method_32097(0.1f, -5.3f, -0.9f, 2, 2, 2), class_5603.field_27701);
        basket.method_32117("ammo_3", class_5606.method_32108().method_32101(0, 18).method_32106(false).method_32097(-1.1f, -4.6f, 0.6f, 2, 2, 2), class_5603.field_27701);
        body.method_32117("sling_left", class_5606.method_32108().method_32101(22, 32).method_32106(false).method_32097(-0.5f, -7.0f, -0.5f, 1, 7, 1), class_5603.method_32091(-2.4f, 16.2f, 3.8f, -0.25f, 0.0f, -0.35f));
        body.method_32117("sling_right", class_5606.method_32108().method_32101(22, 32).method_32106(true).method_32097(-0.5f, -7.0f, -0.5f, 1, 7, 1), class_5603.method_32091(2.4f, 16.2f, 3.8f, -0.25f, 0.0f, 0.35f));
        class_5610 pouch = body.method_32117("sling_pouch", class_5606.method_32108().method_32101(26, 32).method_32106(false).method_32097(-5.0f, -0.5f, -0.5f, 10, 1, 1), class_5603.method_32091(0.0f, 9.85f, 5.5f, -0.25f, 0.0f, 0.0f));
        pouch.method_32117("loaded_shot", class_5606.method_32108().method_32101(0, 18).method_32106(false).method_32097(-1.0f, -2.4f, -1.1f, 2, 2, 2), class_5603.field_27701);
        body.method_32117("strap_front", class_5606.method_32108().method_32101(0, 42).method_32106(false).method_32098(-4.0f, -3.5f, -1.5f, 8, 6, 1, new class_5605(0.32f)), class_5603.method_32090(0.0f, 20.0f, 1.5f));
        body.method_32117("strap_back", class_5606.method_32108().method_32101(0, 42).method_32106(false).method_32098(-4.0f, -3.5f, 1.4f, 8, 6, 1, new class_5605(0.32f)), class_5603.method_32090(0.0f, 20.0f, 1.5f));
    }

    /**
     * Returns the root given to the constructor.
     */
    public class_630 method_32008() {
        return root;
    }

    /**
     * Eyes and horn are children of head, so their factors multiply with the head's. A baby's eyes
     * end up about 1.35 × 1.7 ≈ 2.3 and its horn about 1.35 × 0.35 ≈ 0.47. Adults write 1.0 back
     * to every part, so a beetle that stops being a baby reverts.
     */
    public void applyProportions(boolean isBaby) {
        float headMul = isBaby ? 1.35f : 1.0f;
        float eyeMul = isBaby ? 1.7f : 1.0f;
        float hornMul = isBaby ? 0.35f : 1.0f;
        head.field_37940 = headMul;
        head.field_37939 = headMul;
        head.field_37938 = headMul;
        eyeLeft.field_37940 = eyeMul;
        eyeLeft.field_37939 = eyeMul;
        eyeLeft.field_37938 = eyeMul;
        eyeRight.field_37940 = eyeMul;
        eyeRight.field_37939 = eyeMul;
        eyeRight.field_37938 = eyeMul;
        horn.field_37940 = hornMul;
        horn.field_37939 = hornMul;
        horn.field_37938 = hornMul;
    }

    @Override
    public void method_2819(DungBeetleEntity beetle, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        boolean baby = beetle.method_6109();
        boolean dizzy = beetle.isScared();
        applyProportions(baby);

        // Only 35% of the look yaw reaches the head. The rest of the turn is left to the whole
        // body.
        head.field_3675 = headYaw * class_3532.field_29847 * 0.35f;
        // An idle bob of ±0.05 repeating every 2π / 0.13 ≈ 48 units of animationProgress.
        // Dizziness, nuzzling, attacks and dancing add to it or replace it later.
        head.field_3654 = class_3532.method_15374(animationProgress * 0.13f) * 0.05f;

        // Dizzy takes precedence over baby, so a dizzy baby still cycles at 1.6.
        float speed = dizzy ? 1.6f : baby ? 1.3f : 1.0f;
        for (int i = 0; i < legs.length; i++) {
            boolean left = i < 3;
            int pair = i % 3;
            float side = left ? -1 : 1;
            // Pairs are spaced 0.65π apart, and right legs lead their left partner by π so the
            // sides alternate. With limbAngle 1 and speed 1, leg1 has phase 2.8 + 0.65π and leg4
            // adds a further π.
            float phase = limbAngle * 2.8f * speed + pair * (float) Math.PI * 0.65f + (left ? 0.0f : (float) Math.PI);
            float swing = class_3532.method_15362(phase) * 0.55f * limbDistance;
            // Only the positive half of the sine raises a leg, so each leg rests at FEMUR_LIFT for
            // half its cycle. When limbDistance is 0, both swing and lift are 0 and every leg
            // holds its base pose.
            float lift = Math.max(0.0f, class_3532.method_15374(phase)) * 0.45f * limbDistance;
            legs[i].field_3675 = (left ? LEG_BASE_YAW[pair] : -LEG_BASE_YAW[pair]) + swing;
            // side is -1 on the left, so left legs get +(FEMUR_LIFT + lift) and right legs the
            // negative. A lift of 0.2 gives 0.5 on the left and -0.5 on the right.
            legs[i].field_3674 = -side * (FEMUR_LIFT + lift);
        }

        float idleSpeed = baby ? 0.30f : 0.15f;
        // The antennae sway in mirror image around ±0.4, and babies sway twice as fast (0.30
        // against 0.15).
        antennaLeft.field_3675 = 0.4f + class_3532.method_15374(animationProgress * idleSpeed) * 0.12f;
        antennaRight.field_3675 = -0.4f - class_3532.method_15374(animationProgress * idleSpeed) * 0.12f;
        // Matches the -0.35 first rotation baked into both antennae. The dizzy branch below
        // overrides it.
        antennaLeft.field_3654 = antennaRight.field_3654 = -0.35f;

        // Carrying wins: the ball shows at full size whenever getCarrying() is above 0. With
        // nothing carried and play active, it shows at half size and spins an extra 0.2 per unit
        // of animationProgress on top of the walking roll. Otherwise it is hidden.
        boolean ballAnim = beetle.getCarrying() == 0 && beetle.isPlayingBall();
        ball.field_3665 = beetle.getCarrying() > 0 || ballAnim;
        ball.field_37940 = ball.field_37939 = ball.field_37938 = ballAnim ? 0.5f : 1.0f;
        ball.field_3654 = -limbAngle * 1.5f - (ballAnim ? animationProgress * 0.2f : 0.0f);
        // In the gear variants "backpack" has no boxes, so this flag changes nothing visible for
        // them.
        backpack.field_3665 = beetle.isTrader();

        // Replaces the -0.35 antenna value set above with 0.45 ± a fast shake. It also tips the
        // head a further 0.25 on top of the idle bob.
        if (dizzy) {
            float shake = class_3532.method_15374(animationProgress * 2.2f) * 0.08f;
            antennaLeft.field_3654 = 0.45f + shake;
            antennaRight.field_3654 = 0.45f - shake;
            head.field_3654 += 0.25f;
        }

        // The nuzzle plays over 24 units after nuzzleStartAge. Pitch runs two full sine cycles and
        // yaw one, and outside the window nothing is added. At progress 0.125, pitch gains 0.35 ×
        // sin(0.5π) = 0.35.
        float nuzzleProgress = (animationProgress - beetle.nuzzleStartAge) / 24.0f;
        if (nuzzleProgress >= 0.0f && nuzzleProgress < 1.0f) {
            head.field_3654 += 0.35f * class_3532.method_15374(nuzzleProgress * (float) Math.PI * 4.0f);
            head.field_3675 += 0.2f * class_3532.method_15374(nuzzleProgress * (float) Math.PI * 2.0f);
        }

        // Runs last so attack, throw and dance values build on, or overwrite, everything set
        // above.
        animateCombat(beetle, animationProgress);
    }

    private void animateCombat(DungBeetleEntity beetle, float ageInTicks) {
        // The attack lasts 8 units. recoil = sin(πp) peaks at 1 halfway through (p = 0.5), raising
        // head pitch by 0.7 and pulling the front pair, leg0 and leg3, by ±0.6 in mirror image.
        float attackProgress = (ageInTicks - beetle.attackStartAge) / 8.0f;
        if (attackProgress >= 0.0f && attackProgress < 1.0f) {
            float recoil = class_3532.method_15374(attackProgress * (float) Math.PI);
            head.field_3654 += 0.7f * recoil;
            legs[0].field_3675 -= 0.6f * recoil;
            legs[3].field_3675 += 0.6f * recoil;
        }

        // Only the artillery variant has sling parts, so this is skipped for the others.
        if (slingPouch != null) {
            // The throw lasts 12 units. It winds linearly to -0.8 by 40% of the way, then swings
            // forward. At p = 0.7 arm is -0.8 + 1.2 × 0.5 × 0.825 ≈ -0.305, and at p = 1 it is
            // about -0.02. That is close to the resting 0, so the pose barely jumps when the
            // window ends.
            float throwProgress = (ageInTicks - beetle.throwStartAge) / 12.0f;
            float arm = 0.0f;
            if (throwProgress >= 0.0f && throwProgress < 1.0f) {
                // Wind back for the first 40%, then swing forward
                arm = throwProgress < 0.4f
                        ? -0.8f * (throwProgress / 0.4f)
                        : -0.8f + 1.2f * ((throwProgress - 0.4f) / 0.6f) * (1.0f - (throwProgress - 0.4f) / 0.6f * 0.35f);
            }
            // -0.25 is the first rotation baked into the slings and pouch, so outside a throw (arm
            // = 0) they hold their built pose. The pouch swings 1.3 times as far as the straps.
            slingLeft.field_3654 = -0.25f + arm;
            slingRight.field_3654 = -0.25f + arm;
            slingPouch.field_3654 = -0.25f + arm * 1.3f;
        }

        // Dancing overwrites, rather than adds to, the front pair's field_3674, both antennae's
        // field_3675 and head pitch. This discards the attack, dizzy and nuzzle changes to those
        // values.
        if (beetle.isDancing(ageInTicks)) {
            float dance = ageInTicks * 0.55f;
            legs[0].field_3674 = 0.5f + 0.7f * class_3532.method_15374(dance);
            // The π shift makes the front pair alternate. When leg0 reaches 1.2, leg3 is -0.5 +
            // 0.7 = 0.2, a small angle on the right while the left is raised high.
            legs[3].field_3674 = -0.5f - 0.7f * class_3532.method_15374(dance + (float) Math.PI);
            antennaLeft.field_3675 = 0.4f + class_3532.method_15374(ageInTicks * 0.7f) * 0.45f;
            antennaRight.field_3675 = -0.4f - class_3532.method_15374(ageInTicks * 0.7f + 1.0f) * 0.45f;
            head.field_3654 = -0.35f + class_3532.method_15374(dance * 2.0f) * 0.08f;
        }
    }
}
