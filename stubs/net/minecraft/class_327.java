// Stand-in for Minecraft's TextRenderer (class_327): every character 6 pixels wide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public int method_1727(String text) { return text.length() * 6; }
    public int method_27525(class_5348 text) { return method_1727(text.getString()); }
    public int method_30880(class_5481 text) { return method_1727(text.asString()); }

    public class_5348 method_1714(class_5348 text, int width) {
        String cut = text.getString().substring(0, Math.min(text.getString().length(), width / 6));
        return () -> cut;
    }

    public List<class_5481> method_1728(class_5348 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        String line = "";
        for (String word : text.getString().split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            // A word wider than the width stays whole on its line here, while the game's wrapping
            // breaks it mid-word.
            if (!line.isEmpty() && method_1727(longer) > width) {
                String full = line;
                lines.add(() -> full);
                longer = word;
            }
            line = longer;
        }
        String last = line;
        lines.add(() -> last);
        return lines;
    }
}
