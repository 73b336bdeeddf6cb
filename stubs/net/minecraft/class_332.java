// Stand-in for Minecraft's draw context (class_332): records what is drawn instead of rendering it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {

    /** What was drawn, in order: "text x,y #RRGGBB string" or "fill x1,y1 x2,y2 #AARRGGBB". */
    public final List<String> drawn = new ArrayList<>();

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        drawn.add(String.format("text %d,%d #%06X %s", x, y, color, text.string()));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
    }
}
