/*
 * Runs the launch screen. Each time it resumes, it asks the server for colour settings, saves them
 * to preferences (or clears them on failure) and then calls star(). star() either shows the
 * agreement dialog, if the user has not yet agreed, or calls toApp(). toApp() runs once and,
 * through initAppRoot, opens the guide, the main screen or a detail screen named by the scheme
 * extras. After a detail screen it waits in onActivityResult before moving on to MainActivity.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.ColorMatchingGet;
import com.lc.zhongman.dialog.AgreementDialog;
import com.lc.zhongman.dialog.AgreementRemindDialog;
import com.lc.zhongman.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.Locale;

public class WelcomeActivity extends BaseActivity {
    // 跳转至商品详情页的code
    private final int SCHEME_JUMP_CODE = 100;
    /** 弹出的dialog类型 */
    private int type = -1;
    /**
     * Created on demand in showAgreementDailog; the type field records which dialog is up (-1
     * none, 0 agreement, 1 reminder).
     */
    private AgreementDialog agreementDialog;
    private AgreementRemindDialog remindDialog;
    /**
     * Read from the "scheme_id" extra and paired with point in toApp to choose a detail screen;
     * either may be null, and both are cleared in onActivityResult.
     */
    private String schemeId;
    private String point;
    /** Whether toApp has run: a screen that resumes again starts the app no second time. */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch that only brought the existing task to the front finishes here; finishing
        // inside onCreate skips onStart and onResume, so no fetch or dialog happens for that
        // launch.
        if ((getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        point = getIntent().getStringExtra("scheme_point");
        schemeId = getIntent().getStringExtra("scheme_id");
        setContentView(R.layout.activity_welcome);
        // Hides the status bar for the whole welcome screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the agreement web pages fetches again and
        // calls star() again. The type check in star() keeps a second dialog from opening, and
        // toApp runs once.
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {

            @Override
            public void onSuccess(String toast, int type, ColorMatchingGet.Info info)throws Exception {
                // Only code 0 counts as valid settings; any other code falls through to clearing
                // the stored colours.
                if (info.code == 0) {
                    BaseApplication.swichInfo = info.show_switch;
                    BaseApplication.BasePreferences.saveContact(info.app_info.contact);

                    //变换主色调
                    BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                    //副色调
                    BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                    // Builds an #AARRGGBB string by inserting "CC" after the leading character,
                    // e.g. "#1A2B3C" becomes "#CC1A2B3C"; primary_hex needs at least one character
                    // or substring throws.
                    BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0,1)+"CC"+info.primary_hex.substring(1,info.primary_hex.length()));

                }else {
                    // Only three colours are reset here; the gradient colour and the contact saved
                    // by an earlier success stay as they were.
                    BaseApplication.BasePreferences.saveMainTextColor("");
                    BaseApplication.BasePreferences.saveImageColor("");
                    BaseApplication.BasePreferences.saveSecondColor("");
                }
                // Reached on both branches, so the app moves on whatever the server answered.
                star();
            }


            @Override
            public void onFail(String toast, int type)throws Exception {
                // A failed request clears the colours too and still continues to star(), so a
                // network error never stops startup.
                BaseApplication.BasePreferences.saveMainTextColor("");
                BaseApplication.BasePreferences.saveImageColor("");
                BaseApplication.BasePreferences.saveSecondColor("");
                star();
            }

        }).execute(false);

    }

    /**
     * Checks the stored agreement flag: if it is missing, the dialog opens only while type is
     * still -1; if it is set, control goes straight to toApp.
     */
    public void star(){
        if (!BaseApplication.BasePreferences.readIsAgreement()) {
            if (type == -1) showAgreementDailog();
        } else {
            toApp();
        }
    }

    private void initLocaleLanguage() {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = new Locale("en", "");//locale设置哪个国家的语言，如果要切换其他国家的时候，可以在传一个参数
        resources.updateConfiguration(configuration, dm);
        //从安装路径重启应用
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    private void setLanguage(String str) {
        //4.获取系统资源
        Resources resources = getResources();
        //5.获取Configuration
        Configuration configuration = resources.getConfiguration();
        //6.获取DisplayMetrics
        DisplayMetrics dm = resources.getDisplayMetrics();
        switch (str) {
            case "_ZH":
                configuration.locale = Locale.CHINA;
                break;
            case "_EN":
                configuration.locale = Locale.ENGLISH;
                break;
            case "_JA":
                configuration.locale = Locale.JAPAN;
                break;
            case "_FR":
                configuration.locale = Locale.FRANCE;
                break;
            case "_ES":
                configuration.locale = new Locale("ES");
                break;
            case "_KO":
                configuration.locale = new Locale("KO");
                break;
            case "_IT":
                configuration.locale = new Locale("IT");
                break;
            case "_PT":
                configuration.locale = new Locale("PT");
                break;
            case "_DE":
                configuration.locale = Locale.GERMAN;
                break;
            case "_AR":

                configuration.locale = new Locale("AR");
                break;
            case "_RU":
                configuration.locale = new Locale("RU");
                break;
        }
        //7.更新设置
        resources.updateConfiguration(configuration, dm);
        //从安装路径重启应用
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /***
     * 用户协议弹窗
     */
    private void showAgreementDailog() {
        // Setting type before showing means later star() calls from onResume no longer open a
        // dialog.
        type = 0;
        agreementDialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                // The flag is saved before toApp, so the next launch skips the dialogs.
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                // Declining the agreement leads to the reminder dialog instead of closing the app.
                dismiss();
                showRemindDailog();
            }

            @Override
            public void onUserAgreement() {
                // Leaving for this page and coming back fires onResume, which fetches again and
                // calls star(); type stops a second dialog from opening.
                WebActivity.startActivitys(WelcomeActivity.this.context,"用户协议","http://shop.example/download/user_agreement.html" );
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context,"隐私权政策","http://shop.example/download/privacy_statement.html" );
            }
        };
        // Back and outside taps cannot dismiss it, so one of its buttons must be pressed.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    /***
     * 提醒弹窗
     */
    private void showRemindDailog() {
        // Marks that the reminder is showing; type never goes back to -1, so no further dialog
        // opens for this screen.
        type = 1;
        remindDialog = new AgreementRemindDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // Declining here still enters the app but saves no agreement, so the agreement
                // dialog comes back on the next launch.
                toApp();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context,"用户协议","http://shop.example/download/user_agreement.html" );
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context,"隐私权政策","http://shop.example/download/privacy_statement.html" );
            }
        };
        remindDialog.setCancelable(false);
        remindDialog.show();
    }

    private void toApp() {
        // Both dialogs and star() can reach this method; the flag makes only the first call count.
        if (started) return;
        started = true;
        // The routing lambda is handed to initAppRoot together with 2000L; all screen changes
        // happen inside it.
        BaseApplication.INSTANCE.initAppRoot(this, () -> {
            // When the guide flag is not set, the else branch opens GuideActivity instead.
            if (BaseApplication.BasePreferences.readIsGuide()) {
                // 跳转
                if (TextUtil.isNull(point) || TextUtil.isNull(schemeId))
                    startActivity(new Intent(WelcomeActivity.this,
                            MainActivity.class));
                else {
                    // 详情页返回后在 onActivityResult 中结束本页
                    switch (point) {
                        // For example, point "collage" with schemeId "42" opens
                        // CollageDetailsActivity with integral_order_id=42 and returns before
                        // finish(), so this screen stays to receive the result.
                        case "collage":
                            startActivityForResult(
                                    new Intent(WelcomeActivity.this, CollageDetailsActivity.class)
                                            .putExtra("integral_order_id", schemeId),
                                    SCHEME_JUMP_CODE);
                            return;
                        // Cut details take the id under "order_id", while the other two detail
                        // screens use "integral_order_id".
                        case "cut":
                            startActivityForResult(
                                    new Intent(WelcomeActivity.this, CutDetailsActivity.class)
                                            .putExtra("order_id", schemeId),
                                    SCHEME_JUMP_CODE);
                            return;
                        case "goods":
                            startActivityForResult(
                                    new Intent(WelcomeActivity.this, GoodDeatilsActivity.class)
                                            .putExtra("integral_order_id", schemeId),
                                    SCHEME_JUMP_CODE);
                            return;
                        // An unknown point value goes to the main screen and falls through to
                        // finish() like the plain paths.
                        default:
                            startActivity(new Intent(WelcomeActivity.this,
                                    MainActivity.class));
                            break;
                    }
                }
            } else startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
            // Reached only by the main-screen and guide paths; the detail paths returned earlier.
            finish();
        }, 2000L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.iTag("hint", "接到回执信息");
        // Only the detail screens started with code 100 lead here; clearing the scheme extras
        // stops them from routing again before the main screen opens and this one closes.
        if (requestCode == SCHEME_JUMP_CODE) {
            point = "";
            schemeId = "";
            LogUtils.iTag("hint", "已清除跳转状态");
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }
    }

}
