/*
 * Fills a panel's actionsLayout with one button per BaseAction; each button shows the action's
 * icon above its title and calls the action's onClick.
 */
package message.layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.business.session.actions.BaseAction;

import java.util.List;

/**
 * 把“更多”面板的操作放进 actionsLayout：每个操作一个带图标和标题的按钮，点击执行该操作
 */
public class ActionsBinder {

    public static void bind(View rootView, final List<BaseAction> actions) {
        View actionsLayout = rootView.findViewById(R.id.actionsLayout);
        // If the layout is missing or is not a ViewGroup, or the list is null, the view is left
        // untouched.
        if (!(actionsLayout instanceof ViewGroup) || actions == null) {
            return;
        }
        ViewGroup group = (ViewGroup) actionsLayout;
        // Existing children are removed first, so binding again does not duplicate the buttons.
        group.removeAllViews();
        for (final BaseAction action : actions) {
            TextView button = new TextView(rootView.getContext());
            button.setGravity(Gravity.CENTER);
            // The icon goes in the top slot, above the text.
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setText(action.getTitleId());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            // Width 0 with weight 1 gives each button an equal share when the layout is a
            // horizontal LinearLayout; for example, four actions get a quarter each.
            group.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
