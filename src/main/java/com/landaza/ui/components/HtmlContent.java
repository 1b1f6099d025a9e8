/*
 * Shows caller-supplied HTML in an Android view inside Compose. The markup is wrapped in a full
 * document with a fixed stylesheet: white text on a #040405 background, with the body font size
 * and padding taken from the arguments. That string is cached across recompositions. Factory and
 * update functions for AndroidView are then cached, each keyed on the finished document string. A
 * SliderComposeLambda holding every argument is assigned to the recompose scope's d field.
 */
package com.landaza.ui.components;

import androidx.appcompat.widget.v_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.landaza.marketdetail.depth.vm.DepthActionFunction;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HtmlContent {

    /**
     * content is the only argument passed to K(). modifier goes straight to AndroidView, callback
     * goes only into the factory object, and fontSize and padding go only into the stylesheet
     * text. composer is dereferenced immediately, so it must be non-null.
     */
    public static final void renderHtml(@NotNull String content, @Nullable Modifier modifier, boolean enabled, long fontSize, float padding, @Nullable Function1 callback, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-403559509);
        // dirty starts from changed and ORs in 4 when K(content) returns true or 2 when it returns
        // false, then ORs in the constant 0x30180. For example, changed 0 with K true gives
        // 0x30184.
        int dirty = ((composerImpl.K(content) ? 4 : 2) | changed) | 0x30180;
        // When this test passes, only D() runs. Nothing is rebuilt and AndroidView is not called,
        // but the scope assignment at the end still happens.
        if ((dirty & 0x92493) == 0x92492 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.L(-247324673);
            // The mask 14 reads bits 1 to 3. 0x30184 & 14 is 4, so the document is rebuilt.
            // Changed 8 with K false gives (2 | 8) & 14 = 10, so the cached document is kept
            // unless w() returns empty.
            boolean contentChanged = (dirty & 14) == 4;
            Object remembered = composerImpl.w();
            Object empty = Composer.Companion.a;
            // The styled HTML document is rebuilt only when the content changes.
            if (contentChanged || remembered == empty) {
                // The font size goes through j1.p_2.c and is truncated to an int. That one value
                // sets the body size and, less 2, the code size, so 16 gives 16px body text and
                // 14px code text.
                int fontSizePx = (int) j1.p_2.c(fontSize);
                // A single StringBuilder, returned by this first call, is passed to each later
                // helper call, and content and the closing tags are appended to it at the end. The
                // literals between the value arguments are fixed CSS text, so keep each property's
                // trailing semicolon when editing them.
                StringBuilder builder = androidx.compose.animation.y0_2.d("\n" +
                        "        <!DOCTYPE html>\n" +
                        "        <html>\n" +
                        "        <head>\n" +
                        "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                        "            <style>\n" +
                        "                * {\n" +
                        "                    box-sizing: border-box;\n" +
                        "                    margin: 0;\n" +
                        "                    padding: 0;\n" +
                        "                }\n" +
                        "                \n" +
                        "                body {\n" +
                        "                    font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;\n" +
                        "                    font-size: ",
                        fontSizePx, "px;\n" +
                        "                    line-height: 1.6;\n" +
                        "                    color: ", "#FFFFFF",
                        ";\n" +
                        "                    background-color: ");
                // padding is truncated before use, so 12.9 becomes 12px of body padding. The
                // colour strings here and below are literal CSS values.
                androidx.compose.animation.core.u0_2.s((int) padding, "#040405", ";\n" +
                        "                    padding: ",
                        "px;\n" +
                        "                    word-wrap: break-word;\n" +
                        "                    overflow-wrap: break-word;\n" +
                        "                }\n" +
                        "                \n" +
                        "                img {\n" +
                        "                    max-width: 100% !important;\n" +
                        "                    height: auto !important;\n" +
                        "                    display: block;\n" +
                        "                    margin: 16px 0;\n" +
                        "                }\n" +
                        "        a {\n" +
                        "    color: #E6BC8B;\n" +
                        "    text-decoration: none;\n" +
                        "}\n" +
                        "\n" +
                        "a:active {\n" +
                        "    opacity: 0.7;\n" +
                        "}\n" +
                        "\n" +
                        "h1, h2, h3, h4, h5, h6 {\n" +
                        "    margin: 16px 0 8px 0;\n" +
                        "    font-weight: 600;\n" +
                        "}\n" +
                        "\n" +
                        "p {\n" +
                        "    margin: 8px 0;\n" +
                        "}\n" +
                        "\n" +
                        "pre {\n" +
                        "    background: ",
                        builder);
                androidx.appcompat.widget.a_2.u(builder, "#2A2A2A",
                        ";\n" +
                        "    padding: 12px;\n" +
                        "    border-radius: 8px;\n" +
                        "    overflow-x: auto;\n" +
                        "    margin: 16px 0;\n" +
                        "}\n" +
                        "\n" +
                        "code {\n" +
                        "    background: ",
                        "#2A2A2A",
                        ";\n" +
                        "    padding: 2px 6px;\n" +
                        "    border-radius: 4px;\n" +
                        "    font-family: 'Courier New', monospace;\n" +
                        "    font-size: ");
                // The code font size follows the body size minus 2, so it changes whenever
                // fontSizePx does.
                v_2.s(fontSizePx - 2,
                        "px;\n" +
                        "}\n" +
                        "\n" +
                        "blockquote {\n" +
                        "    border-left: 4px solid #E6BC8B;\n" +
                        "    padding-left: 16px;\n" +
                        "    margin: 16px 0;\n" +
                        "    color: ",
                        "#AAAAAA",
                        ";\n" +
                        "}\n" +
                        "\n" +
                        "table {\n" +
                        "    width: 100%;\n" +
                        "    border-collapse: collapse;\n" +
                        "    margin: 16px 0;\n" +
                        "}\n" +
                        "\n" +
                        "table, th, td {\n" +
                        "    border: 1px solid ",
                        builder);
                androidx.appcompat.widget.a_2.u(builder, "#444444",
                        ";\n" +
                        "}\n" +
                        "\n" +
                        "th, td {\n" +
                        "    padding: 8px;\n" +
                        "    text-align: left;\n" +
                        "}\n" +
                        "\n" +
                        "th {\n" +
                        "    background-color: ",
                        "#2A2A2A",
                        ";\n" +
                        "    font-weight: 600;\n" +
                        "}\n" +
                        "\n" +
                        "ul, ol {\n" +
                        "    padding-left: 24px;\n" +
                        "    margin: 8px 0;\n" +
                        "}\n" +
                        "\n" +
                        "li {\n" +
                        "    margin: 4px 0;\n" +
                        "}\n" +
                        "</style>\n" +
                        "</head>\n" +
                        "<body>\n");
                // content is inserted as markup between the stylesheet and the closing tags, so
                // any tags in it are rendered. trimIndent drops the blank first and last lines.
                // Because lines such as the closing brace of the a rule start at column zero, the
                // common indent is zero and no other whitespace is removed.
                remembered = kotlin.text.StringsKt.trimIndent(builder.append(content).append("\n" +
                        "</body>\n" +
                        "</html>\n").toString());
                // The document is passed to p() only on the rebuild path. A recomposition with
                // unchanged content therefore takes it from w().
                composerImpl.p(remembered);
            }
            String html = ((String) remembered);
            // Each cached value sits between an L call and a V(false) call, one pair per value.
            // Keep them paired when adding or removing a block.
            composerImpl.V(false);
            composerImpl.L(-247313786);
            // The factory and the update object are keyed on the finished html string, not on
            // content. They are recreated whenever the document text differs, whatever changed it.
            boolean htmlChanged = composerImpl.K(html);
            Object factory = composerImpl.w();
            if (htmlChanged || factory == empty) {
                // Built from html, callback and the value 15.
                factory = new androidx.compose.foundation.b_2(15, html, callback);
                composerImpl.p(factory);
            }
            Function1 factoryFunction = ((Function1) factory);
            composerImpl.V(false);
            composerImpl.L(-247279411);
            boolean htmlChangedForUpdate = composerImpl.K(html);
            Object update = composerImpl.w();
            if (htmlChangedForUpdate || update == empty) {
                update = new DepthActionFunction(html, 1);
                composerImpl.p(update);
            }
            Function1 updateFunction = ((Function1) update);
            composerImpl.V(false);
            // AndroidView takes the factory first and the update function third, following the
            // library's parameter order.
            AndroidView_androidKt.AndroidView(factoryFunction, modifier, updateFunction, composerImpl, 48, 0);
            enabled = true;
        }

        // X() is reached on both branches. When it returns a scope, that scope receives the
        // original changed value, not dirty, along with every other argument.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SliderComposeLambda(content, modifier, enabled, fontSize, padding, callback, changed);
        }
    }
}
