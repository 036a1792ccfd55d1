// Stand-in for Minecraft's Entity (class_1297): position, velocity and box, movement with
// block collisions, riding, fluids and fire, removal, NBT, and Fabric's attachments.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 implements AttachmentTarget {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID field_6021 = UUID.randomUUID();
    private class_1937 world;
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_5976;
    public float field_6017;
    public boolean field_6037;
    protected boolean onGround;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private class_4048 dimensions;
    private class_238 boundingBox;
    private class_243 movementMultiplier = class_243.field_1353;
    private class_5529 removalReason;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    private boolean sneaking;
    private boolean invisible;
    private boolean noGravity;
    private int fireTicks;
    private int air = 300;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.dimensions = type.method_18386();
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.method_56911();
        method_5814(0, 0, 0);
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_1299<?> method_5864() {
        return type;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return field_6021;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_51502(class_1937 world) {
        this.world = world;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_2561 method_5477() {
        return class_2561.method_43471(type.method_5882());
    }


    public final class_243 method_19538() {
        return pos;
    }

    public final double method_23317() {
        return pos.field_1352;
    }

    public final double method_23318() {
        return pos.field_1351;
    }

    public final double method_23321() {
        return pos.field_1350;
    }

    public int method_31477() {
        return class_3532.method_15357(pos.field_1352);
    }

    public int method_31478() {
        return class_3532.method_15357(pos.field_1351);
    }

    public int method_31479() {
        return class_3532.method_15357(pos.field_1350);
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public float method_5751() {
        return dimensions.field_18068 * 0.85F;
    }

    public final double method_23320() {
        return pos.field_1351 + method_5751();
    }

    public double method_23323(double heightScale) {
        return pos.field_1351 + method_17682() * heightScale;
    }

    public final class_243 method_33571() {
        return new class_243(pos.field_1352, method_23320(), pos.field_1350);
    }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
        this.boundingBox = dimensions.method_30231(x, y, z);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
    }

    public final class_238 method_5829() {
        return boundingBox;
    }

    public final float method_17681() {
        return dimensions.field_18067;
    }

    public final float method_17682() {
        return dimensions.field_18068;
    }

    public class_4048 method_18377(class_4050 pose) {
        return type.method_18386();
    }

    /**
     * This always uses the standing pose; Minecraft sizes the entity for its current pose.
     */
    public void method_18382() {
        this.dimensions = method_18377(class_4050.field_18076);
        method_33574(pos);
    }


    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = Math.clamp(pitch, -90.0F, 90.0F);
    }

    public void method_5847(float headYaw) {
    }

    public void method_5636(float bodyYaw) {
    }

    public final class_243 method_5631(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public final class_243 method_5720() {
        return method_5631(pitch, yaw);
    }

    /**
     * tickDelta is ignored; Minecraft interpolates the rotation from the previous tick.
     */
    public class_243 method_5828(float tickDelta) {
        return method_5720();
    }


    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5844(class_2680 state, class_243 multiplier) {
        this.field_6017 = 0.0F;
        this.movementMultiplier = multiplier;
    }

    /**
     * Movement is clipped on Y, then X, then Z, with no step-up; Minecraft clips the larger of X
     * and Z first and steps up to the entity's step height.
     */
    public void method_5784(class_1313 movementType, class_243 movement) {
        if (movementMultiplier.method_1027() > 1.0E-7) {
            movement = movement.method_18805(movementMultiplier.field_1352, movementMultiplier.field_1351, movementMultiplier.field_1350);
            movementMultiplier = class_243.field_1353;
            velocity = class_243.field_1353;
        }
        List<class_238> obstacles = world.collisions(this, boundingBox.method_18804(movement));
        double dy = movement.field_1351;
        for (class_238 o : obstacles) dy = clip(o, boundingBox, dy, 1);
        class_238 box = boundingBox.method_989(0, dy, 0);
        double dx = movement.field_1352;
        for (class_238 o : obstacles) dx = clip(o, box, dx, 0);
        box = box.method_989(dx, 0, 0);
        double dz = movement.field_1350;
        for (class_238 o : obstacles) dz = clip(o, box, dz, 2);
        method_5814(pos.field_1352 + dx, pos.field_1351 + dy, pos.field_1350 + dz + 0.0);
        field_5976 = dx != movement.field_1352 || dz != movement.field_1350;
        boolean landed = dy != movement.field_1351 && movement.field_1351 < 0;
        // Landing only clears the fall distance here; Minecraft first passes it to the block
        // landed on, which deals the fall damage.
        if (landed && !onGround) method_38785();
        onGround = landed;
        if (dy != movement.field_1351) velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
        if (!onGround && dy < 0) field_6017 -= (float) dy;
        checkBlockCollision();
    }

    private static double clip(class_238 o, class_238 b, double d, int axis) {
        boolean overlaps = switch (axis) {
            case 0 -> b.field_1322 < o.field_1325 && b.field_1325 > o.field_1322 && b.field_1321 < o.field_1324 && b.field_1324 > o.field_1321;
            case 1 -> b.field_1323 < o.field_1320 && b.field_1320 > o.field_1323 && b.field_1321 < o.field_1324 && b.field_1324 > o.field_1321;
            default -> b.field_1323 < o.field_1320 && b.field_1320 > o.field_1323 && b.field_1322 < o.field_1325 && b.field_1325 > o.field_1322;
        };
        if (!overlaps) return d;
        double bMin = axis == 0 ? b.field_1323 : axis == 1 ? b.field_1322 : b.field_1321;
        double bMax = axis == 0 ? b.field_1320 : axis == 1 ? b.field_1325 : b.field_1324;
        double oMin = axis == 0 ? o.field_1323 : axis == 1 ? o.field_1322 : o.field_1321;
        double oMax = axis == 0 ? o.field_1320 : axis == 1 ? o.field_1325 : o.field_1324;
        if (d > 0 && bMax <= oMin + 1.0E-7) return Math.min(d, oMin - bMax);
        if (d < 0 && bMin >= oMax - 1.0E-7) return Math.max(d, oMax - bMin);
        return d;
    }

    protected void checkBlockCollision() {
        class_238 box = boundingBox.method_1011(1.0E-5);
        for (class_2338 at : class_2338.method_10097(class_2338.method_49637(box.field_1323, box.field_1322, box.field_1321),
                class_2338.method_49637(box.field_1320, box.field_1325, box.field_1324))) {
            world.method_8320(at).method_26178(world, at, this);
            if (method_31481()) return;
        }
    }

    public void method_38785() {
        field_6017 = 0.0F;
    }


    public void method_5773() {
        method_5670();
    }

    /**
     * Water never puts out the fire here, fire still hurts while in lava, and fire-immune entities
     * burn too; Minecraft does none of these.
     */
    public void method_5670() {
        if (method_5771()) {
            method_5639(15.0F);
            method_5643(world.method_48963().method_48830(), 4.0F);
        } else if (world.method_29556(boundingBox.method_1011(0.001)).anyMatch(s -> s.method_26164(class_3481.field_21952))) {
            method_5639(8.0F);
        }
        if (fireTicks > 0) {
            if (fireTicks % 20 == 0) method_5643(world.method_48963().method_48830(), 1.0F);
            fireTicks--;
        }
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
    }


    private boolean touching(class_6862<class_3611> fluid) {
        return world.method_29556(boundingBox.method_1011(0.001)).anyMatch(s -> s.method_26227().method_15767(fluid));
    }

    public boolean method_5799() {
        return touching(class_3486.field_15517);
    }

    public boolean method_5771() {
        return touching(class_3486.field_15518);
    }

    public boolean method_5777(class_6862<class_3611> fluid) {
        return world.method_8316(class_2338.method_49637(pos.field_1352, method_23320(), pos.field_1350)).method_15767(fluid);
    }

    /**
     * Each fluid block counts as full to its top; Minecraft measures the fluid's own height within
     * the block.
     */
    public double method_5861(class_6862<class_3611> fluid) {
        double top = 0;
        for (class_2338 at : class_2338.method_10097(method_24515(), class_2338.method_49637(pos.field_1352, pos.field_1351 + method_17682(), pos.field_1350)))
            if (world.method_8316(at).method_15767(fluid)) top = Math.max(top, at.method_10264() + 1 - pos.field_1351);
        return top;
    }

    public double method_29241() {
        return method_5751() < 0.4 ? 0.0 : 0.4;
    }

    public int method_5669() {
        return air;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public int method_5748() {
        return 300;
    }

    public class_2680 method_25936() {
        return world.method_8320(class_2338.method_49637(pos.field_1352, pos.field_1351 - 0.2, pos.field_1350));
    }


    public double method_5858(class_1297 other) {
        return pos.method_1025(other.pos);
    }

    public double method_5707(class_243 point) {
        return pos.method_1025(point);
    }

    public double method_5649(double x, double y, double z) {
        return pos.method_1028(x, y, z);
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    /**
     * This scales half the box's diagonal by 64; Minecraft scales the average side length by 64
     * and by the render distance multiplier.
     */
    public boolean method_5640(double squaredDistance) {
        double size = boundingBox.method_1005().method_1022(new class_243(boundingBox.field_1323, boundingBox.field_1322, boundingBox.field_1321)) * 64.0;
        return squaredDistance < size * size;
    }


    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_7325() {
        return false;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    /**
     * Returns false here; Minecraft's base entity is attackable.
     */
    public boolean method_5810() {
        return false;
    }

    public boolean method_5805() {
        return !method_31481();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5711(byte status) {
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public void method_5982() {
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    /**
     * There is no silent check here; Minecraft plays nothing for a silent entity.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, sound, method_5634(), volume, pitch);
    }


    public void method_5768() {
        method_5650(class_5529.field_26998);
    }

    public final void method_31472() {
        method_5650(class_5529.field_26999);
    }

    public void method_5650(class_5529 reason) {
        method_31745(reason);
    }

    /**
     * Every reason stops riding here; Minecraft keeps the vehicle for reasons that don't destroy
     * the entity, such as unloading with its chunk.
     */
    public final void method_31745(class_5529 reason) {
        if (removalReason != null) return;
        removalReason = reason;
        method_5848();
        method_5772();
        if (world instanceof class_3218 server) server.onRemoved(this);
    }

    public final boolean method_31481() {
        return removalReason != null;
    }


    /**
     * Only itself or the current vehicle is refused; Minecraft also refuses a vehicle that rides
     * this entity, directly or through others, and one that won't take the passenger.
     */
    public boolean method_5804(class_1297 vehicle) {
        if (vehicle == this.vehicle || vehicle == this) return false;
        method_5848();
        this.vehicle = vehicle;
        vehicle.method_5627(this);
        vehicle.method_24201(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            class_1297 old = vehicle;
            vehicle = null;
            old.method_5793(this);
        }
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public List<class_1297> method_5685() {
        return List.copyOf(passengers);
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    public void method_5772() {
        for (class_1297 passenger : method_5685()) passenger.method_5848();
    }

    protected void method_5627(class_1297 passenger) {
        passengers.add(passenger);
    }

    protected void method_5793(class_1297 passenger) {
        passengers.remove(passenger);
    }

    /**
     * The passenger is seated on top of the vehicle's box; Minecraft places it at the vehicle's
     * passenger attachment point.
     */
    public void method_24201(class_1297 passenger) {
        passenger.method_5814(pos.field_1352, pos.field_1351 + method_17682(), pos.field_1350);
    }

    public void method_5842() {
        method_18799(class_243.field_1353);
        method_5773();
        if (vehicle != null) vehicle.method_24201(this);
    }


    /**
     * These keys differ from Minecraft, which writes Pos, Motion and Rotation lists, fire, air and
     * more; velocity, fire and air are not saved here.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10549("PosX", pos.field_1352);
        nbt.method_10549("PosY", pos.field_1351);
        nbt.method_10549("PosZ", pos.field_1350);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_25927("UUID", field_6021);
        // Fabric stores attachments in one fabric:attachments compound; here each attachment gets
        // its own key.
        attachments.forEach((key, value) -> {
            if (key.isPersistent()) nbt.putValue("fabric:attachment:" + key.identifier(), value);
        });
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5808(nbt.method_10574("PosX"), nbt.method_10574("PosY"), nbt.method_10574("PosZ"),
                nbt.method_10583("Yaw"), nbt.method_10583("Pitch"));
        if (nbt.method_25928("UUID")) field_6021 = nbt.method_25926("UUID");
        for (AttachmentType<?> key : AttachmentType.ALL)
            if (nbt.getValue("fabric:attachment:" + key.identifier()) != null)
                attachments.put(key, nbt.getValue("fabric:attachment:" + key.identifier()));
        method_5749(nbt);
    }


    @Override
    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) {
        return (A) attachments.get(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
    }

    protected void copyAttachmentsTo(class_1297 target, boolean death) {
        attachments.forEach((key, value) -> {
            if (!death || key.copyOnDeath()) target.attachments.put(key, value);
        });
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id + pos;
    }

    public enum class_5529 {
        field_26998,
        field_26999,
        field_27000
    }
}
