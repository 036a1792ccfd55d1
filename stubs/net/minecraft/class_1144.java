// Stand-in for Minecraft's SoundManager (class_1144): what it plays is kept in `played`.
package net.minecraft;

public class class_1144 {
    public final java.util.List<class_1113> played = new java.util.ArrayList<>();

    public void method_4873(class_1113 sound) { played.add(sound); }
}
