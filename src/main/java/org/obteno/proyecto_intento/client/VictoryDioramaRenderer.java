/*
 * Draws three small animated copies of the dung beetle model on the diorama block, turned to match
 * the block's FACING. Each copy is placed and scaled from a DANCERS row and posed from a game-time
 * beat shifted by its phase. The middle copy shows the ball, spins and is drawn slightly larger.
 */
package org.obteno.proyecto_intento.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_827;

import org.obteno.proyecto_intento.block.VictoryDioramaBlock;
import org.obteno.proyecto_intento.block.VictoryDioramaBlockEntity;

@Environment(EnvType.CLIENT)
public final class VictoryDioramaRenderer implements class_827<VictoryDioramaBlockEntity> {
	private static final class_2960 TEXTURE = class_2960.method_60655("proyecto_intento", "textures/entity/dung_beetle.png");
	/**
	 * Each row holds x and z in sixteenths of a block, a uniform scale and a phase offset in
	 * radians.
	 */
	private static final float[][] DANCERS = {
			{3.9F, 9.2F, 0.38F, 0.0F},
			{8.0F, 8.0F, 0.46F, 2.1F},
			{12.1F, 9.2F, 0.38F, 4.2F}
	};

	private final DungBeetleModel model;

	public VictoryDioramaRenderer(class_5614.class_5615 context) {
		model = new DungBeetleModel(context.method_32140(DungBeetleRenderer.LAYER));
	}

	@Override
	public void method_3569(VictoryDioramaBlockEntity blockEntity, float tickDelta, class_4587 poseStack, class_4597 buffers, int light, int overlay) {
		class_1937 level = blockEntity.method_10997();
		// Time wraps at 24000 ticks and tickDelta smooths motion between ticks; a null level
		// leaves only tickDelta.
		float gameTime = (level == null ? 0L : level.method_8510() % 24000L) + tickDelta;
		class_2350 facing = blockEntity.method_11010().method_11654(VictoryDioramaBlock.FACING);
		class_4588 consumer = buffers.getBuffer(model.method_23500(TEXTURE));

		poseStack.method_22903();
		poseStack.method_22904(0.5D, 0.0D, 0.5D);
		// The rotation pivots on the block centre, so the whole layout turns in place.
		poseStack.method_22907(class_7833.field_40716.rotationDegrees(-(facing.method_10144() + 180.0F)));
		poseStack.method_22904(-0.5D, 0.0D, -0.5D);

		for (int i = 0; i < DANCERS.length; i++) {
			float[] dancer = DANCERS[i];
			float beat = gameTime * 0.35F + dancer[3];
			pose(i == 1, beat);
			poseStack.method_22903();
			// The bob keeps only the positive half of the sine, lifting a copy up to 0.025 blocks
			// above the 0.125 base.
			poseStack.method_46416(dancer[0] / 16.0F, 0.125F + Math.max(0.0F, class_3532.method_15374(beat)) * 0.025F, dancer[1] / 16.0F);
			// The middle copy turns 4 degrees per tick, a full turn every 90 ticks; the others
			// sway within plus or minus 25 degrees.
			float yaw = i == 1 ? (gameTime * 4.0F) % 360.0F : class_3532.method_15374(beat * 0.5F) * 25.0F;
			poseStack.method_22907(class_7833.field_40716.rotationDegrees(yaw));
			poseStack.method_22905(dancer[2], dancer[2], dancer[2]);
			poseStack.method_22905(-1.0F, -1.0F, 1.0F);
			poseStack.method_46416(0.0F, -1.501F, 0.0F);
			// Uses the fixed overlay constant instead of the overlay argument.
			model.method_2828(poseStack, consumer, light, class_4608.field_21444, -1);
			poseStack.method_22909();
		}
		poseStack.method_22909();
	}

	private void pose(boolean isBall, float beat) {
		class_630 root = model.method_32008();
		// One model is shared by all three copies, and parts below are changed with +=, so every
		// part is reset first or the offsets would pile up.
		root.method_32088().forEach(class_630::method_41923);
		model.applyProportions(false);
		root.method_32086("backpack").field_3665 = false;
		root.method_32086("ball").field_3665 = isBall;
		root.method_32086("head").field_3654 = class_3532.method_15374(beat * 2.0F) * 0.25F;
		for (int i = 0; i < 6; i++) {
			class_630 leg = root.method_32086("leg" + i);
			// Legs 0 to 2 swing one way and legs 3 to 5 the mirror way, each phased 1.1 radians
			// apart.
			float side = i < 3 ? 1.0F : -1.0F;
			leg.field_3674 += side * Math.max(0.0F, class_3532.method_15374(beat + i * 1.1F)) * 0.6F;
		}
		class_630 head = root.method_32086("head");
		head.method_32086("antenna_left").field_3675 += class_3532.method_15374(beat * 3.0F) * 0.3F;
		head.method_32086("antenna_right").field_3675 -= class_3532.method_15374(beat * 3.0F) * 0.3F;
	}
}
