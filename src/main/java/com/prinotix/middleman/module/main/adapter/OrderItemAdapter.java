/*
 * Shows a list of cases. Each row has an address and case number that appear masked or plain, a
 * lock icon showing which, a nested list of fund entries and a button that opens a more-actions
 * popup. bindItem always starts a row masked; updateInfo switches a row's texts and icon and
 * stores the state in the icon's tag. Plain addresses are cut to the address view's measured width
 * using a Paint set up once in the constructor. At most one popup is tracked in the popup field,
 * and showMoreAction dismisses the old one before it builds the next.
 */
package com.prinotix.middleman.module.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.util.MaskUtils;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.a.b.ui.ScreenUtils;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter {

    /**
     * Its width is measured once in initPaint and kept back at the end of every cut address.
     */
    private static final String ELLIPSIS = "...";
    private static final float TEXT_SIZE = 13f;
    private LayoutInflater inflater;
    private List<MainDataResponseBean.CaseDetailBean> orders;
    private Context context;

    /**
     * Holds the popup that is currently shown, or null; showMoreAction replaces it and
     * dismissPopup clears it.
     */
    PopupWindow popup;

    /**
     * Null until showMoreAction binds this adapter to a popup view; each later popup overwrites it
     * with that popup's list.
     */
    @BindView(R.id.list_spec_order_more_action)
    RecyclerView listSpecOrderMoreAction;

    private Paint paint;
    /**
     * Refreshed from the address view's measured width on every ellipsize call.
     */
    private int addressWidth;
    /**
     * A float field, so it starts at 0 and initPaint adds the width of each ellipsis character to
     * it.
     */
    private float ellipsisWidth;

    public OrderItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The paint has to exist before any bind, because ellipsize measures with it.
        initPaint();
    }

    // Sets up the measuring paint and caches the width of the ellipsis.
    private void initPaint() {
        paint = new Paint();
        // The text size must match the size of the address text, or the measured widths will not
        // match what the view draws.
        paint.setTextSize(ScreenUtils.dp2px(TEXT_SIZE));
        addressWidth = 0;

        float[] widthArray = new float[ELLIPSIS.length()];
        paint.getTextWidths(ELLIPSIS, widthArray);
        // getTextWidths returns one width per character, so their sum is the width of the whole
        // ellipsis.
        for (int index = 0; index < ELLIPSIS.length(); index++) {
            ellipsisWidth += widthArray[index];
        }
    }

    public void setOrders(List<MainDataResponseBean.CaseDetailBean> orders) {
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OrderItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public OrderItemViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_item, parent, false);
        return new OrderItemViewHolder(view);
    }

    public void bindItem(OrderItemViewHolder holder, int position) {
        // The bean is captured by both click listeners, which then act on this row's case.
        MainDataResponseBean.CaseDetailBean caseDetail = orders.get(position);
        holder.imgMoreAction.setOnClickListener(new OrderItemMoreClickListener(this, holder, caseDetail));
        // Every bind resets the row to masked, so a recycled holder never keeps another row's
        // unmasked texts.
        updateInfo(holder, caseDetail, true);
        holder.imgLockAction.setOnClickListener(new OrderItemSelectListener(this, holder, caseDetail));
        holder.txtOrderNumberLabel.setText(caseDetail.getBscodeLabel());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.listOrder.setLayoutManager(layoutManager);
        // Each bind makes a new nested adapter that shows this case's fund list, with the serial
        // number passed in as the order type.
        OrderSubInfoAdapter adapter = new OrderSubInfoAdapter(context);
        adapter.setFundDetails(caseDetail.getFundList());
        adapter.setOrderType(caseDetail.getSerialNo());
        holder.listOrder.setAdapter(adapter);
    }

    /**
     * With isMasked true, the address and case number are masked by MaskUtils and the locked icon
     * is shown; with false, the raw number and the ellipsized address are shown with the unlock
     * icon.
     */
    final void updateInfo(OrderItemViewHolder holder, MainDataResponseBean.CaseDetailBean caseDetailBean, boolean isMasked) {
        if (isMasked) {
            holder.imgLockAction.setImageResource(R.drawable.ic_msg_locked);
            holder.txtOrderAddress.setText(MaskUtils.maskMiddle(caseDetailBean.getHouseAddress()));
            holder.txtOrderNumber.setText(MaskUtils.maskCaseNumber(caseDetailBean.getBscode()));
        }else {
            holder.imgLockAction.setImageResource(R.drawable.ic_msg_unlock);
            holder.txtOrderAddress.setText(ellipsize(holder, caseDetailBean.getHouseAddress()));
            holder.txtOrderNumber.setText(caseDetailBean.getBscode());
        }
        // Stored as a Boolean on the icon, so the current state can be read back from the view
        // later.
        holder.imgLockAction.setTag(isMasked);
    }

    // Cuts the address so that it fits the address view, ending it with an ellipsis.
    private String ellipsize(OrderItemViewHolder holder, String address) {
        // An empty or null address is returned as it is, without any measuring.
        if (StringUtils.isEmpty(address)) {
            return address;
        }
        // If the view has not been measured yet, this is 0; no character then fits, and the result
        // is just the ellipsis.
        addressWidth = holder.txtOrderAddress.getMeasuredWidth();
        int length = address.length();
        float[] widthArray = new float[length];
        paint.getTextWidths(address, widthArray);
        int count = 0;
        float width = 0;
        for (int index = 0; index < length; index++) {
            width += widthArray[index];
            // A character counts only if the running width, rounded up, stays strictly below the
            // room left after the ellipsis. For example, with a 300 px view, a 30 px ellipsis and
            // 20 px characters, 13 characters reach 260 px and fit, the 14th reaches 280 px and
            // does not, so the result is 13 characters plus the ellipsis.
            if ((int) Math.ceil(width) < addressWidth - ellipsisWidth) {
                ++count;
            }else {
                break;
            }
        }
        // When every character fits, the address is returned unchanged with no ellipsis.
        if (count < length) {
            address = address.substring(0, count) + ELLIPSIS;
        }
        return address;
    }

    public void dismissPopup() {
        // A popup that exists but is no longer showing is left in the field; showMoreAction
        // replaces it anyway.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
    }

    void showMoreAction(View anchor, MainDataResponseBean.CaseDetailBean caseDetail) {
        // Closes any earlier popup first, so only one is on screen and tracked at a time.
        dismissPopup();
        View popView = inflater.inflate(R.layout.item_more_action, null);
        // Binding this adapter to the popup view is what fills listSpecOrderMoreAction; the lines
        // below depend on this call.
        ButterKnife.bind(this, popView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listSpecOrderMoreAction.setLayoutManager(layoutManager);
        listSpecOrderMoreAction.setAdapter(new MoreActionAdapter(context, caseDetail));
        popup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        // Measuring with UNSPECIFIED gives the popup's natural width, which is needed for centring
        // it before it is shown.
        popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popWidth = popView.getMeasuredWidth();
        int anchorHeight = anchor.getHeight();
        int anchorWidth = anchor.getWidth();
        // getTop is relative to the anchor's parent, so a negative value means the anchor's top
        // lies above the parent's top edge.
        if (anchor.getTop() >= 0) {
            // The x offset puts the popup's centre half an anchor-width left of the anchor's left
            // edge. For example, with a 48 px anchor and a 200 px popup, x = -24 - 100 = -124 and
            // y = -24 + 10 = -14, lifting the popup into the anchor's lower half.
            popup.showAsDropDown(anchor, (-anchorWidth / 2 - popWidth / 2), -anchorHeight / 2 + 10);
        }else {
            // The x offset centres the popup under the anchor. For example, with a 48 px anchor
            // and a 200 px popup, x = 24 - 100 = -76; the popup sits directly below the anchor.
            popup.showAsDropDown(anchor, (anchorWidth/2 - popWidth / 2), 0);
        }
    }

    static class OrderItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_more_action)
        ImageView imgMoreAction;
        @BindView(R.id.txt_order_address)
        CustomFontTextView txtOrderAddress;
        @BindView(R.id.txt_order_number_label)
        CustomFontTextView txtOrderNumberLabel;
        @BindView(R.id.txt_order_number)
        CustomFontTextView txtOrderNumber;
        @BindView(R.id.list_order)
        RecyclerView listOrder;
        @BindView(R.id.ll_order_item)
        LinearLayout llOrderItem;
        @BindView(R.id.img_lock_action)
        ImageView imgLockAction;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
