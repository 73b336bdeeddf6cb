package dev.pelnetec.sparkyapi.render;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * HUD line renderer.
 * Any Sparky mod can add lines to the top-left info display.
 */
public class SparkyHud {

    private record HudLine(String modId, Supplier<String> text) {}
    private static final List<HudLine> LINES = new ArrayList<>();

    public static void register() {
        HudRenderCallback.EVENT.register(SparkyHud::render);
    }

    /**
     * Add a HUD line. Called during client init by each module.
     * @param modId  owner mod id (used to remove lines)
     * @param text   supplier that returns the line string each frame
     */
    public static void addLine(String modId, Supplier<String> text) {
        // Lines draw in insertion order; the same modId may own several lines, all removed
        // together by removeLinesFor.
        LINES.add(new HudLine(modId, text));
    }

    public static void removeLinesFor(String modId) {
        LINES.removeIf(l -> l.modId().equals(modId));
    }

    private static void render(class_332 ctx, class_9779 ticker) {
        class_310 mc = class_310.method_1551();
        // Lines are hidden with no player in-world and while the HUD-hidden option is set.
        if (mc.field_1724 == null || mc.field_1690.field_1842) return;

        // Lines start 2px from the top and step 10px down, e.g. the third drawn line sits at y =
        // 22.
        int y = 2;
        for (HudLine line : LINES) {
            String text = line.text().get();
            // Null or empty text skips the line without reserving space, so later lines move up
            // instead of leaving a gap.
            if (text == null || text.isEmpty()) continue;
            ctx.method_27535(mc.field_1772, class_2561.method_43470(text), 2, y, 0xFFFFFF);
            y += 10;
        }
    }

    /** Draw a string at screen pixel coords. */
    public static void drawText(class_332 ctx, String text, int x, int y, int color) {
        ctx.method_27535(class_310.method_1551().field_1772,
                class_2561.method_43470(text), x, y, color);
    }

    /** Draw a filled rectangle. */
    public static void drawBox(class_332 ctx, int x, int y, int w, int h, int color) {
        // Width and height are added to the origin, so w = 10 at x = 5 fills up to x = 15.
        ctx.method_25294(x, y, x + w, y + h, color);
    }

    /** Draw an outlined rectangle (1px border). */
    public static void drawOutlinedBox(class_332 ctx, int x, int y, int w, int h, int fill, int border) {
        // Fill first, then four 1px edges drawn over it; with w or h under 2 the edges overlap the
        // whole box.
        ctx.method_25294(x, y, x + w, y + h, fill);
        ctx.method_25294(x, y, x + w, y + 1, border);
        ctx.method_25294(x, y + h - 1, x + w, y + h, border);
        ctx.method_25294(x, y, x + 1, y + h, border);
        ctx.method_25294(x + w - 1, y, x + w, y + h, border);
    }
}
