// Stand-in for Fabric Loader's Mixin start: a Java agent that applies the mod's mixin configs as Minecraft classes load.
package net.fabricmc.loader.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import com.google.gson.JsonElement;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Started by -javaagent before main; loads no Minecraft class itself, so each one passes through Mixin. */
public final class MixinAgent {
    private MixinAgent() {
    }

    public static void premain(String arguments, Instrumentation instrumentation) {
        // Names our service directly: the Mixin jar's own services fail to load without their launchers, and
        // when that jar comes first on the classpath the lookup stops there before reaching ours.
        System.setProperty("mixin.bootstrapService", StandinMixinService.class.getName());
        System.setProperty("mixin.service", StandinMixinService.class.getName());
        MixinBootstrap.init();
        // The stand-in is a development client that contains the server, so configs of both environments apply.
        for (JsonElement entry : PlainLoader.modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(entry.isJsonObject()
                    ? entry.getAsJsonObject().get("config").getAsString()
                    : entry.getAsString());
        }
        // Configs belong to the DEFAULT phase; Mixin applies only the current phase's configs.
        StandinMixinService.gotoPhase(Phase.DEFAULT);
        // MixinServiceAbstract learns the side from platform agents, and this host has none; CLIENT lets the
        // configs' "client" lists apply.
        MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
        IMixinTransformer transformer = ((StandinMixinService) MixinService.getService())
                .transformerFactory().createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                    ProtectionDomain domain, byte[] bytes) {
                // Only Minecraft classes get mixins here; Fabric Loader also lets mixins target
                // mod and library classes.
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable error) {
                    // The JVM would drop this silently and load the class without its mixins.
                    error.printStackTrace();
                    return null;
                }
            }
        });
    }
}
