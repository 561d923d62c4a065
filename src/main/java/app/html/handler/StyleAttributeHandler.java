/*
 * Applies a tag's inline style attribute on top of the inherited style, then delegates to the
 * wrapped handler. Each semicolon-separated declaration is split at its colon, lowercased and
 * trimmed, and looked up in StyleRules. Any rule found is folded into the style in order, so later
 * declarations act on the result of earlier ones.
 */
package app.html.handler;

import android.text.SpannableStringBuilder;

import com.valmelia.library.widget.ui.widget.htmlspanner.style.Style;

import spanner.SpanStack;

import css.StyleRules;

import tags.TagHandler;

import dom.HtmlNode;

/**
 * Applies the inline style attribute of a tag.
 */
public class StyleAttributeHandler extends WrapperHandler {

    public StyleAttributeHandler(TagHandler wrapHandler) {
        super(wrapHandler);
    }

    @Override
    public void handleTag(HtmlNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
        String styleAttribute = node.getAttribute("style");
        // inline styles are only applied when the spanner allows styling
        if (!getSpanner().isStylingAllowed() || styleAttribute == null) {
            // pass-through original style
            super.handleTag(node, builder, start, end, useStyle, spanStack);
        } else {
            // apply style attributes
            Style style = parseStyleAttribute(useStyle, styleAttribute);
            super.handleTag(node, builder, start, end, style, spanStack);
        }
    }

    /**
     * Parses a style attribute and returns a style with the style rules applied.
     *
     * @param src            a style
     * @param styleAttribute a style attribute from the inline styles
     * @return a style with all the style mods applied, or the given style if a pair can't be parsed
     */
    public final Style parseStyleAttribute(Style src, String styleAttribute) {
        // If any declaration fails to split into exactly two parts, the whole attribute is dropped
        // and src is returned, even when earlier pairs had matched. For example "color: red; bad"
        // returns src. Blank declarations are skipped, and a pair is split at its first colon only,
        // so a value may itself contain a colon.
        Style output = src;
        String[] pairs = styleAttribute.split(";");
        for (String pair : pairs) {
            if (pair.trim().length() == 0) {
                continue;
            }
            String[] parts = pair.split(":", 2);
            if (parts.length != 2) {
                new StringBuilder("Could not parse attribute: ").append(styleAttribute);
                return src;
            }
            StyleRules.StyleRule rule = StyleRules.findRule(parts[0].toLowerCase().trim(), parts[1].toLowerCase().trim());
            if (rule != null) {
                output = rule.apply(output, getSpanner());
            }
        }
        return output;
    }
}
