// Stand-in for Minecraft's AdvancementEntry (class_8779): an advancement by id, with
// the names of its criteria.
package net.minecraft;

import java.util.List;

public record class_8779(class_2960 comp_1919, List<String> criteria) {
}
