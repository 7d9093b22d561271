/*
 * Shows the quiz reward amount passed by the caller and, on a tap of the positive button, opens
 * the bind-and-withdraw page with that same amount and closes itself. The amount is read once in
 * initView and kept in a field until the click handler needs it.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util4.JsonUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题提现引导页: shows the quiz reward the main game screen passes ("npWithdraw", in ten-thousandths of a yuan) and
 * leads to the bind-WeChat-to-withdraw page with it.
 */
public class QuestionGuideActivity extends BaseActivity {

    /**
     * The reward read from the "npWithdraw" extra, in the unit the class comment names; it is
     * forwarded unchanged as the "withdraw" extra.
     */
    private int withdrawAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        withdrawAmount = getIntent().getIntExtra("npWithdraw", 0);
        // A missing extra reads as 0, so a launch without a positive amount closes the page before
        // any view is filled.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        setTextViewText(R.id.tv_money, JsonUtils.formatTwoDecimalsTrimmed(withdrawAmount) + "元");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::onWithdrawClick);
    }

    private void onWithdrawClick() {
        startActivity(new Intent(this, AnswerResultAndWithdrawActivity.class).putExtra("withdraw", withdrawAmount));
        // Finishing here means the back key from the withdraw page does not return to this guide.
        finish();
    }
}
