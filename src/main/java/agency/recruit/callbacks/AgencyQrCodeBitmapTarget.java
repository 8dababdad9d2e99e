/*
 * Takes the poster background bitmap loaded by Glide and sizes the activity's content layout to
 * the screen width while keeping the bitmap's aspect ratio. It then places the QR code view at a
 * top margin proportional to that scaled height. Sizing uses decimal string arithmetic, and the
 * one ratio computed first feeds both the layout height and the QR margin. The activity's
 * triggerLoad is called only after the background and layout are set.
 */
package agency.recruit.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleQRCodeActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.math.BigDecimal;

/**
 * 代理中心-专属二维码 Target
 *
 */
public class AgencyQrCodeBitmapTarget extends SimpleTarget<Bitmap> {
    public final AgencyRecruitPeopleQRCodeActivity activity;

    public AgencyQrCodeBitmapTarget(AgencyRecruitPeopleQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // resource 为背景图的 Bitmap
        BitmapDrawable bd = new BitmapDrawable(resource);

        // 手机屏幕的宽度
        int screenWidth = UiUtils.getScreenWidth();

        // 手机屏幕的宽度 与 背景图的宽度 比值
        String ratio = ArithmeticUtils.div(String.valueOf(screenWidth), String.valueOf(resource.getWidth()), 2);

        Logger.logInfo("micro_agency_tag", "屏幕宽度" + screenWidth + " 图片宽度 = " + resource.getWidth());
        Logger.logInfo("micro_agency_tag", "屏幕与图片宽度比" + ratio);

        // 设置背景图的规格(宽高比值=原图宽高比值)
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) AgencyRecruitPeopleQRCodeActivity.getContentLayout(activity).getLayoutParams();

        // 背景图的高度等于 【背景图高度*手机屏幕的宽度/背景图宽度】
        String c = ArithmeticUtils.mul(String.valueOf(resource.getHeight()), ratio, 2);

        linearLayoutParams.height = new BigDecimal(c).intValue();
        // The content layout sits in a RelativeLayout, so its params are cast to that type;
        // MATCH_PARENT is the same value in both LayoutParams classes.
        linearLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        AgencyRecruitPeopleQRCodeActivity.getContentLayout(activity).setLayoutParams(linearLayoutParams);

        // 填充二维码的背景图片
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // setBackground needs API level 16; on older systems the background is not set and the
            // layout keeps its earlier visibility.
            AgencyRecruitPeopleQRCodeActivity.getContentLayout(activity).setBackground(bd);
            AgencyRecruitPeopleQRCodeActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
        }

        // 动态设置 二维码 view 相对 背景图的位置
        int llContentHeight = resource.getHeight();
        // The margin uses the unscaled bitmap height times the ratio, which is 5.5% of the scaled
        // height: 0.055 × 1200 × 1.5 = 99 px.
        Logger.logInfo("micro_agency_tag", "llContentHeight = " + llContentHeight);
        // 二维码 view 上外边距的算法公式
        double qrCodeMarginTop = 0.055 * llContentHeight * Double.parseDouble(ratio);
        Logger.logInfo("micro_agency_tag", "qrCodeMarginTop = " + qrCodeMarginTop);

        // 设置二维码 view 的位置
        LinearLayout.LayoutParams qrCodeLayoutParams = (LinearLayout.LayoutParams) AgencyRecruitPeopleQRCodeActivity.getQrCodeLayout(activity).getLayoutParams();
        // 为二维码 view 设置固定的大小（px）
        qrCodeLayoutParams.height = UiUtils.dpToPx(120);
        // The QR view is a fixed 120 dp square whatever the background scale; only its top margin
        // follows the scaled height.
        qrCodeLayoutParams.width = UiUtils.dpToPx(120);
        // intValue truncates the double, so 99.9 would become 99 px.
        qrCodeLayoutParams.topMargin = new Double(qrCodeMarginTop).intValue();
        AgencyRecruitPeopleQRCodeActivity.getQrCodeLayout(activity).setLayoutParams(qrCodeLayoutParams);

        // This check only logs; the attach state does not change any layout.
        if (AgencyRecruitPeopleQRCodeActivity.getContentLayout(activity).isAttachedToWindow()) {
            Logger.logInfo("micro_agency_tag", "isAttachedToWindow = true");
        }

        // Called last, so the activity continues only once the content layout has its final size
        // and background.
        AgencyRecruitPeopleQRCodeActivity.triggerLoad(activity);
    }
}
