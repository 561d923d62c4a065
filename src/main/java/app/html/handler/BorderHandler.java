/*
 * Decorates a wrapped tag handler. When the tag has a border attribute of any value, it pushes a
 * BorderSpan onto the span stack covering the tag's start to end range, built from the incoming
 * style and this handler's spanner. The call is then forwarded with the style unchanged.
 */
package app.html.handler;

import android.text.SpannableStringBuilder;

import com.valmelia.library.widget.ui.widget.htmlspanner.style.Style;

import spanner.SpanStack;

import tags.TagHandler;

import dom.HtmlNode;

import spans.BorderSpan;

/**
 * Adds a border span to tags that carry a border attribute.
 */
public class BorderHandler extends WrapperHandler {
    public BorderHandler(TagHandler handler) {
        super(handler);
    }

    @Override
    public void handleTag(HtmlNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
        if (node.getAttribute("border") != null) {
            new StringBuilder("Adding BorderSpan from ").append(start).append(" to ").append(end);
            BorderSpan span = new BorderSpan(useStyle, start, end, getSpanner());
            spanStack.pushSpan(span, start, end);
        }
        // pass-through same style
        super.handleTag(node, builder, start, end, useStyle, spanStack);
    }
}
