/*
 * Reads the tag's align attribute and, when it is right, center or left in any letter case, passes
 * the style returned by withTextAlignment to the wrapped handler. Any other value, or no
 * attribute, forwards the incoming style as it is.
 */
package app.html.handler;

import android.text.SpannableStringBuilder;

import com.valmelia.library.widget.ui.widget.htmlspanner.style.Style;

import spanner.SpanStack;

import tags.TagHandler;

import dom.HtmlNode;

/**
 * An HTML align tag handler.
 */
public class AlignHandler extends WrapperHandler {
    public AlignHandler(TagHandler wrapHandler) {
        super(wrapHandler);
    }

    @Override
    public void handleTag(HtmlNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
        Style style = useStyle;
        String alignStyle = node.getAttribute("align");
        if ("right".equalsIgnoreCase(alignStyle)) {
            style = useStyle.withTextAlignment(Style.TextAlignment.RIGHT);
        } else if ("center".equalsIgnoreCase(alignStyle)) {
            style = useStyle.withTextAlignment(Style.TextAlignment.CENTER);
        } else if ("left".equalsIgnoreCase(alignStyle)) {
            style = useStyle.withTextAlignment(Style.TextAlignment.LEFT);
        }
        super.handleTag(node, builder, start, end, style, spanStack);
    }
}
