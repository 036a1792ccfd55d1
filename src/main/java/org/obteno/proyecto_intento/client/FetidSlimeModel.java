/*
 * Builds the model trees for six slime body layouts and, for the boss layout, poses its stacked
 * tiers from entity progress values. data builds a tree for one Variant and sizes the square
 * texture from that variant. Every layout adds a "body" and a "shell" child to the root. The
 * constructor looks those two up in a baked tree and fetches the boss joints only if body has a
 * "tier2" child. method_2819 reads emerge, slam and victory progress from a MrPoopEntity and calls
 * poseBoss, which resets and poses the joints and copies tier2's pose onto the shell proxy;
 * poseVictory then adds to that pose.
 */
package org.obteno.proyecto_intento.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1621;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import org.obteno.proyecto_intento.entity.MrPoopEntity;

@Environment(EnvType.CLIENT)
public final class FetidSlimeModel extends class_5597<class_1621> {
	/**
	 * Returned by method_32008 as the part the whole tree hangs from.
	 */
	private final class_630 root;
	/**
	 * The inner and outer layers; showShell keeps exactly one of the two visible.
	 */
	private final class_630 body;
	private final class_630 shell;

	// Mr. Poop boss parts (null on every other variant)
	private final class_630 tier2;
	private final class_630 tier3;
	private final class_630 tip;
	private final class_630 hat;
	/**
	 * Child of shell named tier2_proxy, with no boxes of its own; poseBoss and poseVictory copy
	 * tier2's pose onto it so shell-side details track the second tier.
	 */
	private final class_630 proxy;
	/**
	 * The brows are children of tier2's face, so they inherit tier2's pose and then get their own
	 * roll on top.
	 */
	private final class_630 browLeft;
	private final class_630 browRight;

	public FetidSlimeModel(class_630 root) {
		this.root = root;
		// Each of the six add methods creates both "body" and "shell" under the root, so these two
		// lookups apply to every layout.
		this.body = root.method_32086("body");
		this.shell = root.method_32086("shell");

		// boss-only children: present exactly when the model was built from
		// data(MR_POOP), otherwise leave them null
		boolean hasBoss = body.method_41919("tier2");
		this.tier2 = hasBoss ? body.method_32086("tier2") : null;
		// The lookups follow the nesting body, tier2, tier3, tip, hat, so each one depends on the
		// field assigned just before it.
		this.tier3 = hasBoss ? tier2.method_32086("tier3") : null;
		this.tip = hasBoss ? tier3.method_32086("tip") : null;
		this.hat = hasBoss ? tip.method_32086("hat") : null;
		// The proxy hangs under shell rather than body, so it is fetched from shell.
		this.proxy = hasBoss ? shell.method_32086("tier2_proxy") : null;
		this.browLeft = hasBoss ? tier2.method_32086("face").method_32086("brow_left") : null;
		this.browRight = hasBoss ? tier2.method_32086("face").method_32086("brow_right") : null;
	}

	// default model definition: the plain fetid variant
	public static class_5607 createModel() {
		return data(Variant.FETID);
	}

	/**
	 * Builds a fresh definition tree on each call. The switch covers all six constants, so exactly
	 * one add method fills the root before the texture size is applied.
	 */
	public static class_5607 data(Variant variant) {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		switch (variant) {
			case FETID -> addFetid(root);
			case RUNNER -> addRunner(root);
			case ARTILLERY -> addArtillery(root);
			case COLOSSUS -> addColossus(root);
			case ALPHA -> addAlpha(root);
			case MR_POOP -> addMrPoop(root);
		}
		// The size is used for both width and height; MR_POOP needs 128 because its texture
		// offsets reach column 124 and row 88.
		return class_5607.method_32110(data, variant.textureSize, variant.textureSize);
	}

	/**
	 * The body is a 9 cube spanning y -10.5 to -1.5 below a pivot at 24. The shell is a 14 cube
	 * from y -14 to 0 at the same pivot, so it encloses the body on every side (x ±7 against
	 * ±4.5).
	 */
	static void addFetid(class_5610 root) {
		class_5610 body = root.method_32117("body", class_5606.method_32108()
			.method_32101(0, 0).method_32106(false).method_32097(-4.5F, -10.5F, -4.5F, 9.0F, 9.0F, 9.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// The face boxes sit at z -5.3 and -5.1, in front of the body's front face at -4.5, so
		// they do not share its plane.
		body.method_32117("face", class_5606.method_32108()
			.method_32101(36, 0).method_32106(false).method_32097(-3.5F, -8.5F, -5.3F, 2.0F, 2.0F, 1.0F)
			.method_32101(36, 0).method_32106(true).method_32097(1.5F, -8.5F, -5.3F, 2.0F, 2.0F, 1.0F)
			.method_32101(42, 0).method_32106(false).method_32097(-2.0F, -5.0F, -5.1F, 4.0F, 1.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("drip", class_5606.method_32108()
			.method_32101(20, 48).method_32106(false).method_32097(2.5F, -1.6F, -7.3F, 2.0F, 2.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("debris", class_5606.method_32108()
			.method_32101(36, 4).method_32106(false).method_32097(-6.2F, -4.0F, 0.5F, 2.0F, 2.0F, 2.0F)
			.method_32101(36, 4).method_32106(false).method_32097(3.8F, -12.4F, -2.0F, 2.0F, 2.0F, 2.0F)
			.method_32101(44, 4).method_32106(false).method_32097(2.0F, -3.2F, 3.0F, 2.0F, 1.0F, 2.0F),
			class_5603.field_27701);
		// The shell uses the same pivot as body, so the two layers line up whichever one showShell
		// makes visible.
		class_5610 shell = root.method_32117("shell", class_5606.method_32108()
			.method_32101(0, 20).method_32106(false).method_32097(-7.0F, -14.0F, -7.0F, 14.0F, 14.0F, 14.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		shell.method_32117("bubbles", class_5606.method_32108()
			.method_32101(0, 48).method_32106(false).method_32097(-5.0F, -15.2F, -2.0F, 3.0F, 2.0F, 3.0F)
			.method_32101(12, 48).method_32106(false).method_32097(2.5F, -15.0F, 1.5F, 2.0F, 2.0F, 2.0F),
			class_5603.field_27701);
	}

	/**
	 * A smaller 7 cube body and a flatter 14x9x14 shell; the trail cubes at z 6.4 and 7.2 sit
	 * behind the body's back face at 3.5.
	 */
	static void addRunner(class_5610 root) {
		class_5610 body = root.method_32117("body", class_5606.method_32108()
			.method_32101(0, 0).method_32106(false).method_32097(-3.5F, -8.5F, -3.5F, 7.0F, 7.0F, 7.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		body.method_32117("face", class_5606.method_32108()
			.method_32101(36, 0).method_32106(false).method_32097(-2.5F, -6.5F, -4.3F, 2.0F, 2.0F, 1.0F)
			.method_32101(36, 0).method_32106(true).method_32097(0.5F, -6.5F, -4.3F, 2.0F, 2.0F, 1.0F)
			.method_32101(42, 0).method_32106(false).method_32097(-2.0F, -4.0F, -4.1F, 4.0F, 1.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("drip", class_5606.method_32108()
			.method_32101(20, 48).method_32106(false).method_32097(2.5F, -1.6F, -7.3F, 2.0F, 2.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("trail", class_5606.method_32108()
			.method_32101(36, 4).method_32106(false).method_32097(-3.0F, -3.0F, 6.4F, 2.0F, 2.0F, 2.0F)
			.method_32101(36, 4).method_32106(false).method_32097(1.5F, -2.2F, 7.2F, 2.0F, 2.0F, 2.0F),
			class_5603.field_27701);
		class_5610 shell = root.method_32117("shell", class_5606.method_32108()
			.method_32101(0, 20).method_32106(false).method_32097(-7.0F, -9.0F, -7.0F, 14.0F, 9.0F, 14.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		shell.method_32117("fin", class_5606.method_32108()
			.method_32101(0, 48).method_32106(false).method_32097(-1.5F, -10.8F, 1.0F, 3.0F, 2.0F, 3.0F),
			class_5603.field_27701);
	}

	/**
	 * The gas cubes start at y -17.5, well above the body's top at -9.5. The nozzle runs from z
	 * -8.5 to -5.5, out past the front face at -4.
	 */
	static void addArtillery(class_5610 root) {
		class_5610 body = root.method_32117("body", class_5606.method_32108()
			.method_32101(0, 0).method_32106(false).method_32097(-4.0F, -9.5F, -4.0F, 8.0F, 8.0F, 8.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		body.method_32117("face", class_5606.method_32108()
			.method_32101(36, 0).method_32106(false).method_32097(-3.0F, -8.0F, -4.8F, 2.0F, 2.0F, 1.0F)
			.method_32101(36, 0).method_32106(true).method_32097(1.0F, -8.0F, -4.8F, 2.0F, 2.0F, 1.0F)
			.method_32101(42, 0).method_32106(false).method_32097(-2.0F, -4.5F, -4.6F, 4.0F, 1.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("drip", class_5606.method_32108()
			.method_32101(20, 48).method_32106(false).method_32097(2.5F, -1.6F, -7.3F, 2.0F, 2.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("gas", class_5606.method_32108()
			.method_32101(36, 4).method_32106(false).method_32097(-1.0F, -17.5F, -1.0F, 2.0F, 2.0F, 2.0F)
			.method_32101(44, 8).method_32106(false).method_32097(-1.5F, -16.5F, -1.5F, 3.0F, 2.0F, 3.0F),
			class_5603.field_27701);
		body.method_32117("nozzle", class_5606.method_32108()
			.method_32101(0, 56).method_32106(false).method_32097(-2.0F, -6.0F, -8.5F, 4.0F, 4.0F, 3.0F),
			class_5603.field_27701);
		class_5610 shell = root.method_32117("shell", class_5606.method_32108()
			.method_32101(0, 20).method_32106(false).method_32097(-7.0F, -12.0F, -7.0F, 14.0F, 12.0F, 14.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// The sac spans y -19.5 to -12.5, so it sits 0.5 above the shell's top at -12.
		shell.method_32117("pressure_sac", class_5606.method_32108()
			.method_32101(28, 48).method_32106(false).method_32097(-3.5F, -19.5F, -3.5F, 7.0F, 7.0F, 7.0F),
			class_5603.field_27701);
	}

	/**
	 * The shell here is a 16 cube, one unit wider on each side than the fetid shell, and it has no
	 * child details.
	 */
	static void addColossus(class_5610 root) {
		class_5610 body = root.method_32117("body", class_5606.method_32108()
			.method_32101(0, 0).method_32106(false).method_32097(-4.5F, -10.5F, -4.5F, 9.0F, 9.0F, 9.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		body.method_32117("face", class_5606.method_32108()
			.method_32101(36, 0).method_32106(false).method_32097(-3.5F, -9.5F, -5.3F, 2.0F, 2.0F, 1.0F)
			.method_32101(36, 0).method_32106(true).method_32097(1.5F, -9.5F, -5.3F, 2.0F, 2.0F, 1.0F)
			.method_32101(42, 0).method_32106(false).method_32097(-2.0F, -6.0F, -5.1F, 4.0F, 1.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("drip", class_5606.method_32108()
			.method_32101(26, 52).method_32106(false).method_32097(2.5F, -1.6F, -8.3F, 2.0F, 2.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("skull", class_5606.method_32108()
			.method_32101(36, 4).method_32106(false).method_32097(-6.5F, -15.0F, 1.0F, 4.0F, 4.0F, 4.0F),
			class_5603.field_27701);
		body.method_32117("bones", class_5606.method_32108()
			.method_32101(52, 4).method_32106(false).method_32097(3.0F, -14.0F, -3.0F, 1.0F, 1.0F, 5.0F)
			.method_32101(52, 4).method_32106(false).method_32097(-5.0F, -4.0F, -5.5F, 1.0F, 1.0F, 5.0F),
			class_5603.field_27701);
		body.method_32117("can", class_5606.method_32108()
			.method_32101(0, 56).method_32106(false).method_32097(4.0F, -5.0F, 3.5F, 2.0F, 3.0F, 2.0F),
			class_5603.field_27701);
		// The shoulder boxes span x -10 to -7 and 7 to 10, wholly outside the body's ±4.5.
		body.method_32117("shoulders", class_5606.method_32108()
			.method_32101(8, 52).method_32106(false).method_32097(-10.0F, -12.0F, -3.0F, 3.0F, 5.0F, 6.0F)
			.method_32101(8, 52).method_32106(true).method_32097(7.0F, -12.0F, -3.0F, 3.0F, 5.0F, 6.0F),
			class_5603.field_27701);
		root.method_32117("shell", class_5606.method_32108()
			.method_32101(0, 20).method_32106(false).method_32097(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
	}

	/**
	 * Same body, face and shell sizes as addFetid, with a crown and paper added on top.
	 */
	static void addAlpha(class_5610 root) {
		class_5610 body = root.method_32117("body", class_5606.method_32108()
			.method_32101(0, 0).method_32106(false).method_32097(-4.5F, -10.5F, -4.5F, 9.0F, 9.0F, 9.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		body.method_32117("face", class_5606.method_32108()
			.method_32101(36, 0).method_32106(false).method_32097(-3.5F, -8.5F, -5.3F, 2.0F, 2.0F, 1.0F)
			.method_32101(36, 0).method_32106(true).method_32097(1.5F, -8.5F, -5.3F, 2.0F, 2.0F, 1.0F)
			.method_32101(42, 0).method_32106(false).method_32097(-2.0F, -5.0F, -5.1F, 4.0F, 1.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("drip", class_5606.method_32108()
			.method_32101(20, 48).method_32106(false).method_32097(2.5F, -1.6F, -7.3F, 2.0F, 2.0F, 1.0F),
			class_5603.field_27701);
		body.method_32117("debris", class_5606.method_32108()
			.method_32101(36, 4).method_32106(false).method_32097(-6.0F, -4.0F, 0.5F, 2.0F, 2.0F, 2.0F)
			.method_32101(36, 4).method_32106(false).method_32097(3.6F, -12.4F, -2.0F, 2.0F, 2.0F, 2.0F),
			class_5603.field_27701);
		// Two 10-wide bars at the front and back and two 6-deep side bars at about y -15.5 form a
		// ring 5 units above the body's top at -10.5.
		body.method_32117("toilet_crown", class_5606.method_32108()
			.method_32101(0, 56).method_32106(false).method_32097(-5.0F, -15.5F, -5.0F, 10.0F, 1.0F, 2.0F)
			.method_32101(0, 56).method_32106(false).method_32097(-5.0F, -15.5F, 3.0F, 10.0F, 1.0F, 2.0F)
			.method_32101(24, 56).method_32106(false).method_32097(-5.1F, -15.4F, -2.9F, 2.0F, 1.0F, 6.0F)
			.method_32101(24, 56).method_32106(false).method_32097(3.1F, -15.4F, -3.1F, 2.0F, 1.0F, 6.0F),
			class_5603.field_27701);
		body.method_32117("paper", class_5606.method_32108()
			.method_32101(44, 4).method_32106(false).method_32097(4.7F, -15.0F, 3.5F, 1.0F, 6.0F, 1.0F),
			class_5603.field_27701);
		root.method_32117("shell", class_5606.method_32108()
			.method_32101(0, 20).method_32106(false).method_32097(-7.0F, -14.0F, -7.0F, 14.0F, 14.0F, 14.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
	}

	/**
	 * Each tier's pivot equals the top of the tier below it. The base boxes run from y -8 to -1,
	 * so tier2 pivots at -8. Tier2's boxes end at -6.1, so tier3 pivots at -6.1, and tier3's end
	 * at -5.1, where tip pivots. Bending one tier therefore carries every tier above it.
	 */
	static void addMrPoop(class_5610 root) {
		// base tier: two crossed boxes, the second slightly shrunk so the overlap doesn't flicker
		class_5610 body = root.method_32117("body", class_5606.method_32108()
			.method_32101(0, 0).method_32106(false).method_32097(-10.0F, -8.0F, -8.0F, 20.0F, 7.0F, 16.0F)
			.method_32101(0, 23).method_32106(false)
			.method_32098(-8.0F, -8.0F, -10.0F, 16.0F, 7.0F, 20.0F, new class_5605(-0.05F)),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		class_5610 tier2 = body.method_32117("tier2", class_5606.method_32108()
			.method_32101(0, 50).method_32106(false).method_32097(-8.0F, -6.1F, -6.0F, 16.0F, 6.0F, 12.0F)
			.method_32101(56, 50).method_32106(false)
			.method_32098(-6.0F, -6.1F, -8.0F, 12.0F, 6.0F, 16.0F, new class_5605(-0.05F)),
			class_5603.method_32090(0.0F, -8.0F, 0.0F));
		class_5610 face = tier2.method_32117("face", class_5606.method_32108()
			.method_32101(108, 0).method_32106(false).method_32097(-6.5F, -5.2F, -8.6F, 4.0F, 4.0F, 1.0F) // left eye
			.method_32101(108, 0).method_32106(true).method_32097(2.5F, -5.2F, -8.6F, 4.0F, 4.0F, 1.0F) // right eye
			.method_32101(108, 7).method_32106(false).method_32097(-4.0F, -1.4F, -8.7F, 8.0F, 2.0F, 1.0F), // mouth
			class_5603.field_27701);
		// The brow box is centred on its own pivot at eye height, so the ±0.25 rest roll tilts it
		// in place.
		face.method_32117("brow_left", class_5606.method_32108()
			.method_32101(108, 5).method_32106(false).method_32097(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F),
			class_5603.method_32091(-4.5F, -5.6F, -8.7F, 0.0F, 0.0F, 0.25F));
		face.method_32117("brow_right", class_5606.method_32108()
			.method_32101(108, 5).method_32106(true).method_32097(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F),
			class_5603.method_32091(4.5F, -5.6F, -8.7F, 0.0F, 0.0F, -0.25F));
		face.method_32117("mustache_left", class_5606.method_32108()
			.method_32101(108, 10).method_32106(false).method_32097(-2.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
			class_5603.method_32091(-4.0F, -0.6F, -8.7F, 0.0F, 0.0F, -0.5F));
		face.method_32117("mustache_right", class_5606.method_32108()
			.method_32101(108, 10).method_32106(true).method_32097(-0.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
			class_5603.method_32091(4.0F, -0.6F, -8.7F, 0.0F, 0.0F, 0.5F));
		// The +8 pivot cancels tier2's -8, so these y values are measured from the body pivot. The
		// frame's top bar at -13.8 lies 0.3 below tier2's top at -14.1 in that frame.
		face.method_32117("monocle", class_5606.method_32108()
			.method_32101(108, 12).method_32106(false).method_32097(1.9F, -13.8F, -9.25F, 5.0F, 1.0F, 1.0F)
			.method_32101(108, 12).method_32106(false).method_32097(1.9F, -8.8F, -9.25F, 5.0F, 1.0F, 1.0F)
			.method_32101(120, 12).method_32106(false).method_32097(1.9F, -12.8F, -9.25F, 1.0F, 4.0F, 1.0F)
			.method_32101(120, 12).method_32106(false).method_32097(5.9F, -12.8F, -9.25F, 1.0F, 4.0F, 1.0F)
			.method_32101(124, 12).method_32106(false).method_32097(6.2F, -8.4F, -9.15F, 1.0F, 1.0F, 1.0F),
			class_5603.method_32090(0.0F, 8.0F, 0.0F));
		class_5610 tier3 = tier2.method_32117("tier3", class_5606.method_32108()
			.method_32101(72, 0).method_32106(false).method_32097(-5.5F, -5.1F, -3.5F, 11.0F, 5.0F, 7.0F)
			.method_32101(72, 12).method_32106(false)
			.method_32098(-3.5F, -5.1F, -5.5F, 7.0F, 5.0F, 11.0F, new class_5605(-0.05F)),
			class_5603.method_32090(0.0F, -6.1F, 0.0F));
		class_5610 tip = tier3.method_32117("tip", class_5606.method_32108()
			.method_32101(72, 28).method_32106(false).method_32097(-3.0F, -4.1F, -3.0F, 6.0F, 4.0F, 6.0F),
			class_5603.method_32090(0.0F, -5.1F, 0.0F));
		tip.method_32117("curl", class_5606.method_32108()
			.method_32101(96, 28).method_32106(false).method_32097(-1.0F, -3.0F, -1.5F, 3.0F, 3.0F, 3.0F),
			class_5603.method_32091(0.0F, -3.8F, 0.0F, 0.0F, 0.0F, 0.3F));
		// The hat's rest pose carries a -0.08 roll, which poseBoss's per-joint reset returns it to
		// before any animation is added.
		class_5610 hat = tip.method_32117("hat", class_5606.method_32108()
			.method_32101(0, 72).method_32106(false).method_32097(-6.0F, -1.0F, -6.0F, 12.0F, 1.0F, 12.0F) // brim
			.method_32101(48, 72).method_32106(false).method_32097(-4.0F, -9.0F, -4.0F, 8.0F, 8.0F, 8.0F) // crown
			.method_32101(80, 72).method_32106(false)
			.method_32098(-4.0F, -3.0F, -4.0F, 8.0F, 2.0F, 8.0F, new class_5605(0.2F)), // ribbon
			class_5603.method_32091(0.0F, -3.8F, 0.0F, 0.0F, 0.0F, -0.08F));
		hat.method_32117("pin", class_5606.method_32108()
			.method_32101(108, 14).method_32106(false).method_32097(3.4F, -5.5F, -3.0F, 1.0F, 3.0F, 1.0F),
			class_5603.field_27701);
		// The boss shell is a flat 24x24 slab two units high at ground level, not an enclosing
		// cube like the other layouts.
		class_5610 shell = root.method_32117("shell", class_5606.method_32108()
			.method_32101(0, 88).method_32106(false).method_32097(-12.0F, -2.0F, -12.0F, 24.0F, 2.0F, 24.0F),
			class_5603.method_32090(0.0F, 24.0F, 0.0F));
		shell.method_32117("drips", class_5606.method_32108()
			.method_32101(96, 88).method_32106(false).method_32097(-10.4F, -6.6F, -4.0F, 1.0F, 5.0F, 2.0F)
			.method_32101(96, 88).method_32106(false).method_32097(9.4F, -5.6F, 2.0F, 1.0F, 5.0F, 2.0F)
			.method_32101(104, 88).method_32106(false).method_32097(-3.0F, -5.3F, -10.4F, 2.0F, 4.0F, 1.0F),
			class_5603.field_27701);
		// empty pivot under the shell that copies tier2's pose, so the shell
		// details attached to it follow the second tier
		class_5610 proxy = shell.method_32117("tier2_proxy", class_5606.method_32108(),
			class_5603.method_32090(0.0F, -8.0F, 0.0F));
		// The proxy pivot matches tier2's offset, so the lens is placed in tier2's frame. Its x
		// range of 2.9 to 5.9 falls inside the monocle frame's 1.9 to 6.9.
		proxy.method_32117("lens", class_5606.method_32108()
			.method_32101(112, 14).method_32106(false).method_32097(2.9F, -4.8F, -9.1F, 3.0F, 4.0F, 1.0F),
			class_5603.field_27701);
		proxy.method_32117("drip_high", class_5606.method_32108()
			.method_32101(104, 88).method_32106(false).method_32097(5.0F, -3.7F, -8.4F, 2.0F, 3.0F, 1.0F),
			class_5603.field_27701);
	}

	/**
	 * Looks the child up on every call. In the five other layouts face is a direct child of body;
	 * in MR_POOP it hangs under tier2.
	 */
	public class_630 face() {
		return body.method_32086("face");
	}

	// draws either the inner body or the outer shell, never both
	public void showShell(boolean showShell) {
		// The two flags are always set to opposite values.
		body.field_3665 = !showShell;
		shell.field_3665 = showShell;
	}

	@Override
	public class_630 method_32008() {
		return root;
	}

	/**
	 * Both checks must pass: a non-boss model has a null tier2, and any other slime entity
	 * supplies no progress values.
	 */
	@Override
	public void method_2819(class_1621 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// only the boss model on a boss entity is animated
		if (tier2 == null || !(entity instanceof MrPoopEntity poop)) {
			return;
		}
		// A negative emerge value skips the shake term below; from 0 to 1 its amplitude falls from
		// 1.4 to 0.
		float emerge = poop.emergeProgress(ageInTicks);
		// walking wobble, plus a fast shake that fades out while emerging
		float limbWobble = class_3532.method_15374(limbSwing * 0.45F) * Math.min(1.0F, limbSwingAmount * 2.5F)
			+ (emerge >= 0.0F ? class_3532.method_15374(ageInTicks * 0.9F) * (1.0F - emerge) * 1.4F : 0.0F);
		// The walking factor saturates at limbSwingAmount 0.4; at 0.2 it is 0.5. Breathing is
		// sin(age*0.08), which repeats about every 78.5 ticks.
		poseBoss(limbWobble, class_3532.method_15374(ageInTicks * 0.08F), poop.slamProgress(ageInTicks));
		// poseVictory adds to values that poseBoss has just reset and set, so it must run after
		// poseBoss. A negative victory value leaves the pose as poseBoss built it.
		float victory = poop.victoryProgress(ageInTicks);
		if (victory >= 0.0F) {
			poseVictory(ageInTicks, victory);
		}
	}

	/**
	 * Victory pose layered on top of poseBoss: tier2 and tier3 squash with
	 * laughter, the column sways, the hat tips once early in the progress and
	 * the brows lift. The shell proxy follows tier2.
	 */
	public void poseVictory(float ageInTicks, float progress) {
		// tier2 is null only on non-boss trees, where every other boss field is null too.
		if (tier2 == null) {
			return;
		}
		// laughter squash
		float laugh = class_3532.method_15374(ageInTicks * 1.6F) * 0.07F;
		// laugh stays within ±0.07; tier3 counters at 0.8 of it, so laugh 0.05 gives tier2 +0.05
		// and tier3 -0.04.
		tier2.field_37939 += laugh;
		tier3.field_37939 -= laugh * 0.8F;
		// slow side-to-side sway
		tier2.field_3674 += class_3532.method_15374(ageInTicks * 0.35F) * 0.12F;
		// The tip sways against tier2 at the same rate, with amplitude 0.18 against 0.12.
		tip.field_3674 -= class_3532.method_15374(ageInTicks * 0.35F) * 0.18F;
		// hat lifts and tilts once during the first 60% of the progress
		float lift = progress < 0.6F
			? class_3532.method_15374(progress / 0.6F * (float) Math.PI)
			: 0.0F;
		// lift follows half a sine wave: 0 at progress 0, 1 at 0.3, and back to 0 at 0.6. At 0.3
		// the hat pivot drops by 5, the roll grows by 0.5 and the pitch falls by 0.3. At 0.15 each
		// change is about 0.71 of that.
		hat.field_3656 -= lift * 5.0F;
		hat.field_3674 += lift * 0.5F;
		hat.field_3654 -= lift * 0.3F;
		// eyebrows raise with excitement
		browLeft.field_3674 -= 0.25F;
		// From the rest rolls of 0.25 and -0.25 set in addMrPoop, victory alone brings both brows
		// to 0. A running slam first adds ±0.3, leaving 0.3 and -0.3.
		browRight.field_3674 += 0.25F;
		// keep the shell proxy in step with tier2
		proxy.field_3674 = tier2.field_3674;
		// Only the roll and this scale are copied again; the proxy's other fields keep what
		// poseBoss copied.
		proxy.field_37939 = tier2.field_37939;
	}

	/**
	 * Poses the boss stack from the walking wobble, the idle breathing and the
	 * slam progress (negative while no slam is running); the shell proxy then
	 * copies tier2's final pose.
	 */
	public void poseBoss(float wobble, float breath, float slam) {
		// Returns at once on non-boss trees, like poseVictory.
		if (tier2 == null) {
			return;
		}
		// every joint this method animates starts from its neutral rest pose
		for (class_630 part : new class_630[] {tier2, tier3, tip, hat, browLeft, browRight}) {
			// The proxy is not in this list because it is overwritten by copying at the end.
			part.method_41923();
			// All three scales go back to 1 explicitly, since the steps below change them with +=
			// and the changes must not carry over between calls.
			part.field_37940 = part.field_37939 = part.field_37938 = 1.0F;
		}
		// walking wobble rolls the stacked tiers in alternating directions
		tier2.field_3674 = wobble * 0.07F;
		// With wobble 1 the rolls are 0.07, -0.09 and 0.12, so the middle tier leans against the
		// two around it.
		tier3.field_3674 = -wobble * 0.09F;
		tip.field_3674 = wobble * 0.12F;
		// idle breathing
		tier2.field_37939 = 1.0F + breath * 0.015F;
		// With breath between -1 and 1, tier2's vertical scale moves over 0.985 to 1.015 while
		// tier3's moves the other way, over 1.02 to 0.98.
		tier3.field_37939 = 1.0F - breath * 0.02F;
		// slam: coil back, drive forward, recover
		float strike = 0.56666666F; // slam progress at which the strike lands
		// A negative slam leaves only the wobble and breathing above.
		if (slam >= 0.0F) {
			float bend;
			float squash;
			// Wind-up is quadratic. At slam 0.2833, half of strike, p is 0.25, giving bend -0.065
			// and squash 0.035. Just before strike they reach -0.26 and 0.14.
			if (slam < strike) {
				float p = slam / strike;
				p = p * p;
				bend = -0.26F * p;
				squash = 0.14F * p;
			} else if (slam < strike + 0.15F) {
				// The strike phase lasts 0.15, from 0.5667 to 0.7167. Bend jumps from -0.26 to
				// 0.34 and eases to 0.24 while squash holds at -0.24.
				float r = (slam - strike) / 0.15F;
				bend = 0.34F - 0.1F * r;
				squash = -0.24F;
			} else {
				// Recovery spans the remaining 0.2833 of progress, and both values fall linearly
				// to 0 at slam 1. At 0.8583, r is 0.5, giving bend 0.12 and squash -0.12.
				float r = (slam - strike - 0.15F) / (1.0F - strike - 0.15F);
				bend = 0.24F * (1.0F - r);
				squash = -0.24F * (1.0F - r);
			}
			// The bend is split 0.55, 0.3 and 0.25 up the stack, and each tier also inherits the
			// pitch of the tiers below it.
			tier2.field_3654 += bend * 0.55F;
			tier3.field_3654 += bend * 0.3F;
			tip.field_3654 += bend * 0.25F;
			tier2.field_37939 += squash;
			// At squash -0.24 the vertical scale is 0.76 plus breathing, and x and z become 1.144.
			tier2.field_37938 = tier2.field_37940 = 1.0F - squash * 0.6F;
			// Only negative squash moves the hat: -0.24 shifts its pivot by 2.16, in the same
			// direction poseVictory uses to lift it.
			hat.field_3656 -= Math.max(0.0F, -squash) * 9.0F;
			// Brows tilt by ±0.3 for the whole slam, in the opposite direction from poseVictory's
			// ±0.25.
			browLeft.field_3674 += 0.3F;
			browRight.field_3674 -= 0.3F;
		}
		// the shell layer mirrors tier2's whole pose
		proxy.field_3657 = tier2.field_3657;
		// All nine pose values are copied after every change above, so the proxy ends each call in
		// exactly tier2's pose.
		proxy.field_3656 = tier2.field_3656;
		proxy.field_3655 = tier2.field_3655;
		proxy.field_3654 = tier2.field_3654;
		proxy.field_3675 = tier2.field_3675;
		proxy.field_3674 = tier2.field_3674;
		proxy.field_37938 = tier2.field_37938;
		proxy.field_37939 = tier2.field_37939;
		proxy.field_37940 = tier2.field_37940;
	}

	@Environment(EnvType.CLIENT)
	public enum Variant {
		// model layouts; the value is the square texture size
		FETID(64),
		RUNNER(64),
		ARTILLERY(64),
		COLOSSUS(64),
		ALPHA(64),
		MR_POOP(128);

		/**
		 * Read by data and used as both texture width and height.
		 */
		final int textureSize;

		Variant(int textureSize) {
			this.textureSize = textureSize;
		}
	}
}
