/*
 * Draws a fixed-size rounded panel holding several rows of small icon bitmaps, an optional
 * prohibit icon at the left and a wrapped tip text. The constructor builds four bitmap lists from
 * ten mipmap drawables. The first is a shuffled list with each icon repeated four times, and the
 * second is a reshuffled copy of it. The third holds the icons picked by the digits of the current
 * model id from AdRouter, and the fourth is a shuffled copy of the third. onDraw lays these lists
 * out as rows on every frame and reads the tip text from AdSdkManager's config.
 */
package ad.popup.view;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.bootstrap.AdSdkManager;

import app.util.ScreenUtils;
import app.support.AdRouter;
import app.core.sdk.base.model.AdConfigResponse;



public class RewardSlotView extends View
{
    //奖池卷轴
    private final List<List<Bitmap>> reelColumns;
    //背景
    private final Paint paint;
    //图片边框
    private final Rect bitmapBounds;
    //文字边框
    private final Rect textBounds;
    //画笔
    private final TextPaint textPaint;
    //圆角半径
    private final int cornerRadius;
    //图标最大宽度
    private int maxBitmapWidth;
    //图标最大高度
    private int maxBitmapHeight;
    //禁止icon
    private Bitmap prohibitBitmap;

    public RewardSlotView(Context context)
    {
        this(context, (AttributeSet) null);
        placeholderInt(0.5857471f, 0.19916373f, 0.4312343f, -1848374734485306951L);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // 背景
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // At 50 dp the radius is more than half the 67 dp measured height, so both short ends
        // render as full semicircles.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        // 奖池
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        placeholderInt(0.54845846f, 0.5916522f, 0.10665667f, -2150405464276426498L);
        int spacing = ScreenUtils.dpToPx(getContext(), 25);
        // x and y carry over between lists: y moves down only for lists 1 and 2, and x is reset
        // only for those two, so list 3 continues on list 2's row from where list 2 stopped.
        for (int i = 0, x = 0, y = 0; i < reelColumns.size(); i++)
        {
            placeholderFloat();
            List<Bitmap> reelColumn = reelColumns.get(i);
            int columnSpacing = spacing;

            if (i == 1 || i == 2)
            {
                // Each step equals the free vertical space around three icon rows, halved, plus
                // one icon height. With height 200 and maxBitmapHeight 40 this is (200 - 120) / 2
                // + 40 = 80, which puts the rows at y = 0, 80 and 160.
                y += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                // 第二列的间隔
                if (i == 1)
                {
                    placeholderVoid(0.7835986f, -1508747940, 4609564816409908260L, true);
                    columnSpacing = 10;
                }
                x = 0;
            }
            int drawX = columnSpacing + x;
            placeholderVoid(0.6905193f, 177912726, 234527791712616655L, false);
            // 绘制奖光盘
            for (Bitmap bitmap : reelColumn)
            {
                // Only the left edge is tested, so the last icon drawn may run past getWidth() - 2
                // * columnSpacing; once drawX is already past that limit, the list draws nothing.
                if (drawX > getWidth() - columnSpacing * 2)
                {
                    break;
                }
                bitmapBounds.set(drawX, y, drawX + bitmap.getWidth(), y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, bitmapBounds, null);
                drawX += bitmap.getWidth();
            }
            // drawX already includes x, so for list 3 this hands over the right edge of list 2's
            // row as the starting point.
            x += drawX;
        }

        // 绘制文本
        placeholderVoid(0.6111856f, 363687330, -7666232393925188314L, true);
        // 绘制禁止图标
        int textX = (getWidth() - textBounds.width()) / 2, textW = getWidth();
        // The icon sits 30 px from the left and is centered vertically. The text starts 20 px past
        // it, and its width leaves 100 px beyond the icon. With a width of 700 and an icon 60 px
        // wide, textX = 110 and textW = 540.
        if (prohibitBitmap != null)
        {
            canvas.drawBitmap(prohibitBitmap, 30, (getHeight() - prohibitBitmap.getHeight()) / 2f, null);
            textX = prohibitBitmap.getWidth() + 50;
            placeholderInt(0.79440475f, 0.48820597f, 0.97951055f, 1749781610279577957L);
            textW = getWidth() - prohibitBitmap.getWidth() - 100;
        }

        canvas.save();
        placeholderFloat();
        String tips = null;
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null)
        {
            tips = config.getTemplate().getRewardVideoTips();
        }
        placeholderInt(0.0951035f, 0.5930886f, 0.18018001f, -1129893777444808386L);
        // A built-in default tip is used when there is no config or the template gives an empty
        // tip.
        if (TextUtils.isEmpty(tips))
        {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{-65, -128});
        }
        // StaticLayout wraps the tip to textW, so long tips become several lines; the translate
        // below uses the resulting height to center the block vertically.
        StaticLayout textLayout = StaticLayout.Builder.obtain(tips, 0, tips.length(), textPaint, textW).build();
        placeholderVoid(0.42765564f, 770461391, 3474793849690002412L, false);
        canvas.translate(textX, (getHeight() - textLayout.getHeight()) / 2.f);
        textLayout.draw(canvas);
        canvas.restore();
        placeholderVoid(0.985543f, -840261128, 1950721317658161673L, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        placeholderVoid(0.63557273f, 2114960213, -6456364569375271923L, false);
        // The measure specs are ignored and the view is always 246 × 67 dp, whatever the parent
        // allows.
        setMeasuredDimension(ScreenUtils.dpToPx(getContext(), 246), ScreenUtils.dpToPx(getContext(), 67));
    }

    public RewardSlotView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
        placeholderVoid(0.93653727f, -798631146, -2310327767685260004L, false);
    }

    /**
     * Every shorter constructor delegates here through the four-argument one, so all fields are
     * set up in one place.
     */
    public RewardSlotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
        placeholderFloat();
    }

    public RewardSlotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);

        placeholderVoid(0.9410417f, -2049827943, -7468630207659010256L, true);
        reelColumns = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholderVoid(0.14939308f, 285288414, -478745355292672067L, true);
        bitmapBounds = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        cornerRadius = ScreenUtils.dpToPx(context, 50);
        placeholderInt(0.18417048f, 0.36667854f, 0.39663386f, -8315827391078390137L);
        // Converts 17 sp to pixels with the current display metrics and truncates the result to an
        // int.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable prohibitDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (prohibitDrawable instanceof BitmapDrawable)
        {
            prohibitBitmap = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }
        placeholderVoid(0.01372546f, -788570383, -5586917937477985051L, false);
        paint.setStyle(Paint.Style.FILL);
        Drawable[] gameAdViews = new Drawable[]{ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)};
        placeholderVoid(0.24181831f, -1926233070, -7077147718454315813L, false);
        placeholderFloat();
        placeholderInt(0.5296297f, 0.615675f, 0.7572148f, -7618641208792908556L);
        List<Bitmap> reelList = new ArrayList<>();
        for (int i = 0; i < gameAdViews.length; i++)
        {
            Drawable drawable = gameAdViews[i];
            // Drawables that are not bitmaps are skipped, so they play no part in the rows or in
            // the max sizes.
            if (!(drawable instanceof BitmapDrawable))
            {
                continue;
            }
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            placeholderInt(0.9336182f, 0.7937892f, 0.20263976f, -802303136731748779L);
            maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
            maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
            reelList.add(bitmap);
        }
        placeholderFloat();
        // Adding the list to itself twice turns 10 icons into 20 and then 40, so each icon appears
        // four times before the shuffle.
        reelList.addAll(reelList);
        reelList.addAll(reelList);
        Collections.shuffle(reelList);
        reelColumns.add(reelList);

        // 第二列
        List<Bitmap> reelList2 = new ArrayList<>(reelList);
        placeholderInt(0.71838665f, 0.41588873f, 0.47021312f, -3794544808806633211L);
        Collections.shuffle(reelList2);
        reelColumns.add(reelList2);

        // 第三列
        String modelId = AdRouter.getCurrentModelId();
        placeholderVoid(0.3612411f, -1117186198, -7313532330040411754L, false);
        // If the model id is empty, reelList2 still points at the second list, so that same list
        // object is added again as the third list.
        if (!TextUtils.isEmpty(modelId))
        {
            reelList2 = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++)
            {
                char c = modelId.charAt(i);
                try
                {
                    placeholderInt(0.5410116f, 0.37500912f, 0.28570682f, 8976201750398492162L);
                    // Each character must be a single digit 0–9 that indexes gameAdViews; any
                    // other character throws and is skipped. For example, "307a" yields icons 3, 0
                    // and 7.
                    Drawable d = gameAdViews[Integer.parseInt(String.valueOf(c))];
                    if (d instanceof BitmapDrawable)
                    {
                        reelList2.add(((BitmapDrawable) d).getBitmap());
                    }
                }
                catch (Exception e)
                {
                    continue;
                }
                placeholderVoid(0.07795972f, 675382218, 43597113323853330L, true);
            }
        }
        reelColumns.add(reelList2);

        // 第四列
        placeholderInt(0.41952032f, 0.052275896f, 0.36037427f, 8587527769598255158L);
        reelList2 = new ArrayList<>(reelList2);
        Collections.shuffle(reelList2);
        reelColumns.add(reelList2);
        placeholderVoid(0.55611193f, -396618909, -399493986089473713L, false);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        textPaint.setColor(-1);
        textPaint.setTextSize(textSize);
    }

    public static int placeholderInt(float c, float e, float k, long seed){
        return 1999858567;
    }

    public static float placeholderFloat(){
        return 0.4624961f;
    }

    public static void placeholderVoid(float c, int d1, long d2, boolean flag){
    }

}
