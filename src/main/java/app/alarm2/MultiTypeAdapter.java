/*
 * Backs a RecyclerView list in which every row is the same kind, fixed when the adapter is built.
 * The viewType field, not the per-position type argument, picks both the holder that
 * onCreateViewHolder creates and how bindItem casts and fills it. There are six branches:
 * wallpaper thumbnails with a state overlay, image URIs, a feedback card showing the signed-in
 * user's profile and an optional reply, numbered text rows, coupons and orders. Any value outside
 * 0 to 4 falls into the order branch. Images load asynchronously through the shared Coil loader
 * from ImageLoaderHolder, and each request carries its target view.
 */
package app.alarm2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Map;

import app.adapter.ItemListAdapter;
import app.backup.ui.FeedbackItemHolder;
import app.backup.ui.ItemViewHolder;
import app.binding.ConstraintPanelBinding;
import app.binding.ItemStatsBinding;
import app.binding.ProfileCardBinding;
import kotlin.collections.ArraysKt;
import app.commerce.CouponInfo;
import app.commerce.FeedbackItem;
import app.commerce.OrderInfo;
import app.commerce.StringPair;
import app.commerce.WallpaperModel;
import coil.ImageLoader;
import app.imagecache.ImageLoaderHolder;
import app.model.UserModel;
import app.pay.order.ItemStatsHolder;
import app.pay.order.OrderItemHolder;
import app.random.ThreadLocalHolder;
import coil.request.ImageRequest;
import app.sync.SessionManager;
import app.time.TimeUtils;
import coil.transform.CircleCropTransformation;
import coil.transform.Transformation;
import app.util2.AppUtils;
import app.util4.AppUtil;

public final class MultiTypeAdapter extends ItemListAdapter {
    /**
     * Set once in the constructor and never changed, so every row of one adapter is created and
     * bound by the same switch branch.
     */
    public final int viewType;

    public MultiTypeAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Cases 0 to 3 inflate through the shared helper and leave view lookup to their
                // holder classes. Case 4 and the default look up their views here instead.
                View inflateItem = AppUtils.inflateItem(this, viewGroup, 2131493010);
                return new ConstraintPanelHolder(inflateItem);
            case 1:
                View inflateItem2 = AppUtils.inflateItem(this, viewGroup, 2131493040);
                return new AgreementView(inflateItem2);
            case 2:
                View inflateItem3 = AppUtils.inflateItem(this, viewGroup, 2131493029);
                return new ItemViewHolder(inflateItem3);
            case 3:
                View inflateItem4 = AppUtils.inflateItem(this, viewGroup, 2131493017);
                return new FeedbackItemHolder(inflateItem4);
            case 4:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493038, viewGroup, false);
                // Holds the ID currently being looked up, so that if a lookup returns null the
                // exception names the first missing view. For example, if the first TextView is
                // found and the second is not, i2 already holds the second ID when the throw runs.
                int i2 = 2131296408;
                TextView textView = (TextView) AppUtil.findViewByIdDeep(2131296408, inflate);
                if (textView != null) {
                    i2 = 2131297205;
                    TextView textView2 = (TextView) AppUtil.findViewByIdDeep(2131297205, inflate);
                    if (textView2 != null) {
                        i2 = 2131297337;
                        TextView textView3 = (TextView) AppUtil.findViewByIdDeep(2131297337, inflate);
                        if (textView3 != null) {
                            i2 = 2131297339;
                            TextView textView4 = (TextView) AppUtil.findViewByIdDeep(2131297339, inflate);
                            if (textView4 != null) {
                                // All four TextViews are non-null at this point, so the binding
                                // and its holder are only built from a fully resolved layout.
                                ItemStatsBinding itemStatsBinding = new ItemStatsBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, 0);
                                return new ItemStatsHolder(itemStatsBinding);
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups failed. The resource name of the
                // failing ID goes into the message, which helps when a layout edit drops a
                // required view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                // Mirrors case 4 with a different layout and a different second view ID. It builds
                // an OrderItemHolder and serves every viewType other than 0 to 4.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131493039, viewGroup, false);
                int i3 = 2131297205;
                TextView textView5 = (TextView) AppUtil.findViewByIdDeep(2131297205, inflate2);
                if (textView5 != null) {
                    i3 = 2131297285;
                    TextView textView6 = (TextView) AppUtil.findViewByIdDeep(2131297285, inflate2);
                    if (textView6 != null) {
                        i3 = 2131297337;
                        TextView textView7 = (TextView) AppUtil.findViewByIdDeep(2131297337, inflate2);
                        if (textView7 != null) {
                            i3 = 2131297339;
                            TextView textView8 = (TextView) AppUtil.findViewByIdDeep(2131297339, inflate2);
                            if (textView8 != null) {
                                ItemStatsBinding itemStatsBinding2 = new ItemStatsBinding((ConstraintLayout) inflate2, textView5, textView6, textView7, textView8, 1);
                                return new OrderItemHolder(itemStatsBinding2);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        }
    }

    @Override
    public final void bindItem(int i, RecyclerView.ViewHolder vH, Object obj) {
        // Shared by case 2 (formatted date) and case 3 (pair text). It starts null, so a missing
        // timestamp or a null pair leaves it null.
        CharSequence charSequence = null;
        switch (this.viewType) {
            case 0:
                ConstraintPanelHolder constraintPanelHolder = (ConstraintPanelHolder) vH;
                ItemImageState itemImageState = (ItemImageState) obj;
                if (itemImageState != null) {
                    ConstraintPanelBinding constraintPanelBinding = constraintPanelHolder.binding;
                    TextView thirdPanel = (TextView) constraintPanelBinding.thirdPanel;
                    WallpaperModel wallpaperModel = itemImageState.model;
                    thirdPanel.setText(wallpaperModel.getName());
                    String id = wallpaperModel.getId();
                    RoundedImageView firstPanel = (RoundedImageView) constraintPanelBinding.firstPanel;
                    // A null or empty id loads a bundled drawable resource instead of the model's
                    // thumbnail URL.
                    if (id == null || id.length() == 0) {
                        Integer fallbackImage = 2131230908;
                        ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(firstPanel.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(firstPanel.getContext());
                        requestBuilder.data(fallbackImage);
                        requestBuilder.target(firstPanel);
                        imageLoader.enqueue(requestBuilder.build());
                    } else {
                        String thumbnailUrl = wallpaperModel.getThumbnailUrl();
                        ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(firstPanel.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(firstPanel.getContext());
                        requestBuilder.data(thumbnailUrl);
                        requestBuilder.target(firstPanel);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                    // Resets the label to GONE, the alpha to 1 and the second panel to GONE before
                    // the state switch. Recycled holders would otherwise keep the overlay from an
                    // earlier row.
                    View dataLabel = (TextView) constraintPanelBinding.imageView;
                    dataLabel.setVisibility(8);
                    firstPanel.setAlpha(1.0f);
                    View thirdPanel2 = (FrameLayout) constraintPanelBinding.secondPanel;
                    thirdPanel2.setVisibility(8);
                    // States 0 and 2 show the second panel. State 8 shows the label and dims the
                    // thumbnail to half opacity. State 4 and any value not listed keep the
                    // defaults set just above.
                    switch (itemImageState.imgState) {
                        case 0:
                            thirdPanel2.setVisibility(0);
                            break;
                        case 2:
                            thirdPanel2.setVisibility(0);
                            break;
                        case 4:
                            thirdPanel2.setVisibility(8);
                            break;
                        case 8:
                            dataLabel.setVisibility(0);
                            firstPanel.setAlpha(0.5f);
                            break;
                    }
                }
                return;
            case 1:
                AgreementView agreementView = (AgreementView) vH;
                // No null check in this branch; the URI goes straight to the Coil request.
                Uri uri = (Uri) obj;
                ImageView imageView = (ImageView) agreementView.binding.image;
                ImageLoader uriLoader = ImageLoaderHolder.getImageLoader(imageView.getContext());
                ImageRequest.Builder uriRequest = new ImageRequest.Builder(imageView.getContext());
                uriRequest.data(uri);
                uriRequest.target(imageView);
                uriLoader.enqueue(uriRequest.build());
                return;
            case 2:
                ItemViewHolder itemViewHolder = (ItemViewHolder) vH;
                FeedbackItem feedbackItem = (FeedbackItem) obj;
                if (feedbackItem != null) {
                    // Name and avatar come from the session's user model rather than from the
                    // feedback item, so every card shows the current user.
                    UserModel userModel = SessionManager.userModel;
                    ProfileCardBinding profileCardBinding = itemViewHolder.binding;
                    TextView firstContent = (TextView) profileCardBinding.row;
                    firstContent.setText(userModel.getNickName());
                    Context context = itemViewHolder.itemView.getContext();
                    ImageView imageContent = profileCardBinding.firstImage;
                    String avatarUrl = userModel.getAvatarUrl();
                    ImageLoader avatarLoader = ImageLoaderHolder.getImageLoader(imageContent.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(imageContent.getContext());
                    avatarRequest.data(avatarUrl);
                    avatarRequest.target(imageContent);
                    // Uses the same drawable as placeholder and error image. With the circle crop
                    // this gives a round avatar while loading and after a failed load.
                    avatarRequest.placeholder(2131231209);
                    avatarRequest.error(2131231209);
                    avatarRequest.transformations(ArraysKt.toList(new Transformation[]{new CircleCropTransformation()}));
                    avatarLoader.enqueue(avatarRequest.build());
                    profileCardBinding.firstLabel.setText(feedbackItem.getContent());
                    ThreadLocalHolder threadLocalHolder = TimeUtils.formatHolder;
                    Long createAt = feedbackItem.getCreateAt();
                    // The timestamp is treated as seconds and scaled to milliseconds for
                    // DateFormat, which formats in the device's time zone. For example, 60 becomes
                    // 60000 ms. A null createAt leaves charSequence null, so the label is cleared.
                    if (createAt != null) {
                        charSequence = DateFormat.format("yyyy-MM-dd HH:mm:ss", createAt.longValue() * 1000L);
                    }
                    profileCardBinding.secondLabel.setText(charSequence);
                    // TextUtils.isEmpty is true for both null and empty strings, so either one
                    // hides the attachment image.
                    boolean isEmpty = TextUtils.isEmpty(feedbackItem.getImage());
                    ImageView secondImage = profileCardBinding.secondImage;
                    if (isEmpty) {
                        secondImage.setVisibility(8);
                    } else {
                        secondImage.setVisibility(0);
                        String image = feedbackItem.getImage();
                        ImageLoader attachmentLoader = ImageLoaderHolder.getImageLoader(secondImage.getContext());
                        ImageRequest.Builder attachmentRequest = new ImageRequest.Builder(secondImage.getContext());
                        attachmentRequest.data(image);
                        attachmentRequest.target(secondImage);
                        attachmentLoader.enqueue(attachmentRequest.build());
                    }
                    String reply = feedbackItem.getReply();
                    View secondPane = profileCardBinding.secondPane;
                    View container = profileCardBinding.container;
                    TextView firstPane = (TextView) profileCardBinding.firstPane;
                    // A non-empty reply shows the reply container and text and sets the status
                    // label's text and color. Otherwise both panes are hidden and the label gets
                    // the other resource pair. Both paths set every one of these views, so
                    // recycled cards stay consistent.
                    if (reply != null && reply.length() != 0) {
                        container.setVisibility(0);
                        secondPane.setVisibility(0);
                        ((TextView) profileCardBinding.frame).setText(feedbackItem.getReply());
                        firstPane.setText(2131886505);
                        firstPane.setTextColor(context.getColor(2131100493));
                    } else {
                        container.setVisibility(8);
                        secondPane.setVisibility(8);
                        firstPane.setText(2131886504);
                        firstPane.setTextColor(context.getColor(2131099717));
                    }
                }
                return;
            case 3:
                FeedbackItemHolder feedbackItemHolder = (FeedbackItemHolder) vH;
                StringPair stringPair = (StringPair) obj;
                StringBuilder sb = new StringBuilder();
                // Numbers rows from one, so position 0 with first text "abc" becomes "1. abc". A
                // null pair appends the literal "null", because StringBuilder.append prints a null
                // CharSequence that way.
                sb.append(i + 1);
                sb.append(". ");
                if (stringPair != null) {
                    charSequence = stringPair.first;
                }
                sb.append(charSequence);
                ((TextView) feedbackItemHolder.binding.label).setText(sb.toString());
                return;
            case 4:
                ItemStatsHolder itemStatsHolder = (ItemStatsHolder) vH;
                CouponInfo couponInfo = (CouponInfo) obj;
                if (couponInfo != null) {
                    itemStatsHolder.binding.labelFour.setText(couponInfo.getTitle());
                    itemStatsHolder.binding.labelThree.setText(couponInfo.getExpireAt());
                    Integer couponType = couponInfo.getCouponType();
                    // Only a coupon type equal to 1 shows the price tag. A null type or any other
                    // value shows the discount amount text.
                    if (couponType != null && couponType.intValue() == 1) {
                        itemStatsHolder.binding.labelTwo.setText(couponInfo.getPriceTag());
                    } else {
                        TextView textView = itemStatsHolder.binding.labelTwo;
                        // Concatenates a fixed leading character with the discount text. For
                        // example, a discount text of "5" displays as that character followed by
                        // "5".
                        textView.setText("\uffe5" + couponInfo.getDiscountAmountText());
                    }
                    // Availability sets both the label text and its enabled state, so an
                    // unavailable coupon's label is shown disabled.
                    boolean isAvailable = couponInfo.isAvailable();
                    TextView textView2 = itemStatsHolder.binding.labelOne;
                    if (isAvailable) {
                        textView2.setText(2131886323);
                        textView2.setEnabled(true);
                        return;
                    }
                    textView2.setText(2131886439);
                    textView2.setEnabled(false);
                    return;
                }
                return;
            default:
                OrderItemHolder orderItemHolder = (OrderItemHolder) vH;
                OrderInfo orderInfo = (OrderInfo) obj;
                if (orderInfo != null) {
                    Integer amount = orderInfo.getAmount();
                    // A null amount counts as 0. Zero shows the product name; any other value puts
                    // the amount text into a formatted string resource. For example, an amount of
                    // 0 with product "A" displays "A".
                    int intValue2 = amount != null ? amount.intValue() : 0;
                    if (intValue2 == 0) {
                        orderItemHolder.binding.labelFour.setText(orderInfo.getProductName());
                    } else {
                        orderItemHolder.binding.labelFour.setText(orderItemHolder.itemView.getContext().getString(2131886714, orderInfo.getAmountText()));
                    }
                    orderItemHolder.binding.labelThree.setText(orderInfo.getCreatedAt());
                    Map extData = orderInfo.getExtData();
                    // Prefers the userRemark entry from the extension data and falls back to the
                    // product name when the map or the entry is missing. The value is cast to
                    // String, so a non-string entry would throw ClassCastException.
                    String str = (String) (extData != null ? extData.get("userRemark") : null);
                    if (str == null) {
                        str = orderInfo.getProductName();
                    }
                    orderItemHolder.binding.labelOne.setText(str);
                    // Successful orders hide the status label. All other orders show it with their
                    // status text, which resets recycled rows either way.
                    if (orderInfo.isSuccess()) {
                        orderItemHolder.binding.labelTwo.setVisibility(8);
                        return;
                    } else {
                        orderItemHolder.binding.labelTwo.setVisibility(0);
                        orderItemHolder.binding.labelTwo.setText(orderInfo.getStatusText());
                        return;
                    }
                }
                return;
        }
    }
}
