/*
 * Builds and shows a popup menu of message actions next to a long-pressed message view. show
 * inflates the layout, fills a four-column grid through buildItems with icon and label pairs
 * chosen by message type and direction, then places the window above the anchor or, when there is
 * no room, below it. updateArrowMargins runs last because it reads the arrow visibility that show
 * has just set and the anchor position stored in location, viewWidth and viewHeight. The listener
 * reaches the grid only if setListener is called before show, since buildItems hands it to the
 * adapter once.
 */
package app.im.longclick;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.model.ResourcesBean;
import com.valmelia.library.im.uikit.common.ui.popupwindow.LongClickPopupAdapter;
import com.valmelia.library.im.utils.DensityUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.List;

import audio.AudioRouteUtil;

/**
 * 长按弹框布局
 */
public class LongClickPopup {

    public Context context;

    public PopupWindow popupWindow;

    public View contentView;

    /**
     * Anchor's on-screen top-left corner as [x, y], filled by show and read again by
     * updateArrowMargins for the arrow offset.
     */
    public int[] location = new int[2];

    /**
     * Anchor height in pixels; added to location[1] to place the popup just below the anchor.
     */
    public int viewHeight;

    /**
     * Anchor width in pixels; half of it centres the arrow on the anchor.
     */
    public int viewWidth;

    public MsgTypeEnum msgType;

    public MsgDirectionEnum msgDirection;

    /**
     * Rebuilt on every buildItems call; stays empty for message types with no branch there, and
     * then no adapter is attached.
     */
    public List<ResourcesBean> items;

    public RecyclerView recyclerView;

    public LinearLayout contentLayout;

    public ImageView arrowBottom;

    public ImageView arrowTop;

    /**
     * Created in buildItems only when items is non-empty, so it stays null otherwise.
     */
    public LongClickPopupAdapter adapter;

    /**
     * Read only by buildItems, so changing it after show leaves the current adapter's listener as
     * it was.
     */
    public LongClickListener listener;


    /**
     * Only stores the message context; nothing is inflated or measured until show.
     */
    public LongClickPopup(Context context, MsgTypeEnum msgType, MsgDirectionEnum msgDirection) {
        this.context = context;
        this.msgType = msgType;
        this.msgDirection = msgDirection;
    }


    /**
     * 创建布局
     *
     * */
    public void show(View anchor) {

        // Inflated with a null parent, so the root's own layout_* attributes are ignored and the
        // PopupWindow size set below decides its width.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_long_click_layout,null);

        recyclerView = contentView.findViewById(R.id.recycler);
        contentLayout = contentView.findViewById(R.id.layout);
        arrowBottom = contentView.findViewById(R.id.ivArrowBottom);
        arrowTop = contentView.findViewById(R.id.ivArrowTop);

        // Must follow the findViewById calls, because buildItems attaches the adapter to
        // recyclerView.
        buildItems();

        // Full screen width and content height; the window is placed at x = 0, so the arrow margin
        // alone lines it up with the anchor.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //计算PopWindow的宽度和高度
        contentView.measure(0, 0);
        contentView.getMeasuredWidth();
        // measure(0, 0) passes UNSPECIFIED specs, so popupHeight is the content's natural height,
        // grid rows included, taken before the window is shown.
        int popupHeight = contentView.getMeasuredHeight();

        //设置点击外部可取消
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);

        anchor.getLocationOnScreen(location);
        viewWidth = anchor.getWidth();
        viewHeight = anchor.getHeight();

        //判断需要向上弹出还是向下弹出显示
        if (location[1] - popupHeight < 0) {
            // Not enough room above: an anchor top of 100 px and a popupHeight of 300 give 100 -
            // 300 < 0, so the popup opens at y = 100 + viewHeight, right under the anchor, with
            // the top arrow showing.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + viewHeight);
            arrowTop.setVisibility(View.VISIBLE);
            arrowBottom.setVisibility(View.GONE);
        } else {
            // Room above: an anchor top of 800 px and a popupHeight of 300 put the popup's top at
            // 500, so its bottom edge meets the anchor and the bottom arrow shows.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] - popupHeight);
            arrowTop.setVisibility(View.GONE);
            arrowBottom.setVisibility(View.VISIBLE);
        }

        // Runs after the visibility calls, because it picks which arrow to move from the current
        // visibility.
        updateArrowMargins();
    }


    /**
     * 移除
     *
     * */
    public void dismiss() {
        // Does nothing when show was never called or the window is already closed, so repeated
        // calls are harmless.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 根据消息方向动态调整箭头的边距
     */
    public final void updateArrowMargins() {
        // Assumes contentLayout and both arrows sit in a RelativeLayout, as the casts require.
        // Outgoing messages get a 50 dp left margin and incoming ones a 20 dp right margin; other
        // directions leave the margins unchanged.
        if (msgDirection == MsgDirectionEnum.Out) {
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParams.leftMargin = DensityUtil.dp2px(50.0F); // 设置左侧边距
            contentLayout.setLayoutParams(contentParams);
        } else if (msgDirection == MsgDirectionEnum.In) {
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParams.rightMargin = DensityUtil.dp2px(20.0F); // 设置右侧边距
            contentLayout.setLayoutParams(contentParams);
        }

        // 设置箭头的位置
        if (arrowBottom.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams arrowBottomParams = (RelativeLayout.LayoutParams) arrowBottom.getLayoutParams();
            // The arrow's left edge lands at the anchor's horizontal centre: anchor x 200 px and
            // width 300 px give a 350 px margin, which matches screen coordinates because the
            // popup starts at x = 0.
            arrowBottomParams.leftMargin = location[0] + viewWidth / 2; // 设置底部箭头的左边距
            arrowBottom.setLayoutParams(arrowBottomParams);
        } else if (arrowTop.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams arrowTopParams = (RelativeLayout.LayoutParams) arrowTop.getLayoutParams();
            arrowTopParams.leftMargin = location[0] + viewWidth / 2; // 设置顶部箭头的左边距
            arrowTop.setLayoutParams(arrowTopParams);
        }
    }

    /**
     * 构建布局样式
     *
     * */
    public final void buildItems() {
        // Each branch adds entries in display order and the grid fills four per row; outgoing
        // text, for example, yields copy, back, relay, delete, multiple and quote, six entries
        // over two rows.
        items = new ArrayList<>();

        if (msgType == MsgTypeEnum.text) {

            items.add(new ResourcesBean(R.mipmap.icon_im_click_copy, R.string.im_long_click_copy));

            // Back is added only for outgoing messages, so incoming text has five entries.
            if (msgDirection == MsgDirectionEnum.Out) {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_back, R.string.im_long_click_back));
            }

            items.add(new ResourcesBean(R.mipmap.icon_im_click_relay, R.string.im_long_click_relay));


            items.add(new ResourcesBean(R.mipmap.icon_im_click_delete, R.string.im_long_click_delete));
            items.add(new ResourcesBean(R.mipmap.icon_im_click_multiple, R.string.im_long_click_multiple));
            items.add(new ResourcesBean(R.mipmap.icon_im_click_quote, R.string.im_long_click_quote));


        }else if (msgType == MsgTypeEnum.custom){

            if (msgDirection == MsgDirectionEnum.Out) {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_back, R.string.im_long_click_back));
            }

            items.add(new ResourcesBean(R.mipmap.icon_im_click_relay, R.string.im_long_click_relay));

            items.add(new ResourcesBean(R.mipmap.icon_im_click_delete, R.string.im_long_click_delete));
            items.add(new ResourcesBean(R.mipmap.icon_im_click_multiple, R.string.im_long_click_multiple));

            items.add(new ResourcesBean(R.mipmap.icon_im_click_quote, R.string.im_long_click_quote));


        }else if (msgType == MsgTypeEnum.video){

            // Video lists mute first, followed by the same back, relay, delete, multiple and quote
            // sequence as custom messages.
            items.add(new ResourcesBean(R.mipmap.icon_im_click_mute, R.string.im_long_click_mute));

            if (msgDirection == MsgDirectionEnum.Out) {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_back, R.string.im_long_click_back));
            }

            items.add(new ResourcesBean(R.mipmap.icon_im_click_relay, R.string.im_long_click_relay));

            items.add(new ResourcesBean(R.mipmap.icon_im_click_delete, R.string.im_long_click_delete));
            items.add(new ResourcesBean(R.mipmap.icon_im_click_multiple, R.string.im_long_click_multiple));

            items.add(new ResourcesBean(R.mipmap.icon_im_click_quote, R.string.im_long_click_quote));

        }else if (msgType == MsgTypeEnum.image){

            items.add(new ResourcesBean(R.mipmap.icon_im_click_relay, R.string.im_long_click_relay));

            // Image swaps back and delete by direction, so it always has exactly four entries.
            if (msgDirection == MsgDirectionEnum.Out) {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_back, R.string.im_long_click_back));
            }else {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_delete, R.string.im_long_click_delete));
            }

            items.add(new ResourcesBean(R.mipmap.icon_im_click_multiple, R.string.im_long_click_multiple));

            items.add(new ResourcesBean(R.mipmap.icon_im_click_quote, R.string.im_long_click_quote));

        }else if (msgType == MsgTypeEnum.audio){

            // The first entry offers the route opposite the current one: speaker while in handset
            // mode, handset otherwise. The mode is read at build time, so it reflects the state
            // when the popup opens.
            if (AudioRouteUtil.isHandsetMode()) {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_speaker, R.string.im_long_click_speaker));
            }else {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_handset, R.string.im_long_click_handset));
            }

            items.add(new ResourcesBean(R.mipmap.icon_im_click_char, R.string.im_long_click_char));


            // As with images, back or delete is chosen by direction, so audio always shows five
            // entries.
            if (msgDirection == MsgDirectionEnum.Out) {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_back, R.string.im_long_click_back));
            }else {
                items.add(new ResourcesBean(R.mipmap.icon_im_click_delete, R.string.im_long_click_delete));
            }

            items.add(new ResourcesBean(R.mipmap.icon_im_click_multiple, R.string.im_long_click_multiple));

            items.add(new ResourcesBean(R.mipmap.icon_im_click_quote, R.string.im_long_click_quote));

        }

        // Message types without a branch above leave items empty, so no adapter or layout manager
        // is set and the grid stays blank.
        if (items != null && items.size() > 0) {
            adapter = new LongClickPopupAdapter(context);
            recyclerView.setAdapter(adapter);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(context,4);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.setItems(items);
            // Passes the listener held at this moment, which is why setListener must be called
            // before show for taps to reach it.
            adapter.setOnItemClickListener(listener);
        }

    }


    /**
     * 设置监听
     *
     * */
    public LongClickPopup setListener(LongClickListener listener) {
        // Returns this for chaining, as in new LongClickPopup(...).setListener(l).show(anchor).
        this.listener = listener;
        return this;
    }
}
