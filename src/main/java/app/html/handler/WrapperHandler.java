/*
 * Base for handlers that add behaviour around another TagHandler. Text and tag calls go to the
 * wrapped handler when it is not null, the spanner is applied to this handler and to the wrapped
 * one, and the style is reported from the wrapped handler. Subclasses adjust the style or the span
 * stack, then call super.handleTag to forward.
 */
package app.html.handler;

import android.text.SpannableStringBuilder;

import com.valmelia.library.widget.ui.widget.htmlspanner.style.Style;

import spanner.Spanner;
import spanner.SpanStack;

import tags.TagHandler;

import dom.HtmlNode;

/**
 * A {@link WrapperHandler} forwards calls to a wrapped {@link TagHandler}.
 * Inherits the style of the wrapped handler.
 * The spanner is passed on to the wrapped handler as well.
 */
public class WrapperHandler extends TagHandler {

    public TagHandler wrappedHandler;

    public WrapperHandler(TagHandler wrappedHandler) {
        super(new Style());
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public void handleText(HtmlNode node, SpannableStringBuilder spannableStringBuilder, SpanStack spanStack) {
        if (wrappedHandler != null) {
            wrappedHandler.handleText(node, spannableStringBuilder, spanStack);
        }
    }

    @Override
    public void applySpanner(Spanner spanner) {
        super.applySpanner(spanner);
        if (getWrappedHandler() != null) {
            getWrappedHandler().applySpanner(spanner);
        }
    }

    @Override
    public Style getStyle() {
        // Unlike the other forwarding methods this has no null check, so a null wrappedHandler
        // throws here.
        return wrappedHandler.getStyle(); // inherited
    }

    @Override
    public void handleTag(HtmlNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
        if (wrappedHandler != null) {
            wrappedHandler.handleTag(node, builder, start, end, useStyle, spanStack);
        }
    }

    public TagHandler getWrappedHandler() {
        return wrappedHandler;
    }
}
