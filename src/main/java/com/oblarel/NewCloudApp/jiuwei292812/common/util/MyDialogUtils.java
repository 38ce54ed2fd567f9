/*
 * Static helpers that build and show the app's modal dialogs from an Activity: text notices,
 * confirm or cancel prompts for login, logout, deposit and VIP purchase, two version-update
 * prompts and a bottom country picker. Most inflate a shared layout, call show() first and then
 * fill in text and wire button listeners on the inflated view, and the buttons of every dialog
 * shown dismiss it before acting. Nothing is kept between calls; results leave by starting an
 * activity, finishing the calling activity, or, for the country picker, posting a Handler message.
 */
package com.oblarel.NewCloudApp.jiuwei292812.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.bean.VersionBean;
import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.CountryBean;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.DepositCoinsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.OpeningVipActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyDialogUtils {

    /**
     * Single-button notice whose text scrolls inside its TextView through ScrollingMovementMethod,
     * so long text needs no enclosing scroll view.
     */
    public static void showTextDialog(Activity context, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.text_dialog_layout, null);
        // show() creates and displays the dialog in one step; its reference is needed by the
        // button lambda below, so listeners are wired afterwards.
        AlertDialog dialog = builder.setView(view).show();
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(text);
        tv_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Same layout with a custom button label; the click dismisses and then starts the given
     * intent. Unlike the one-argument variant, the text here gets no scrolling movement method.
     */
    public static void showTextDialog(Activity context, String text, String btnText, Intent intent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.text_dialog_layout, null);
        AlertDialog dialog = builder.setView(view).show();
        ((TextView) view.findViewById(R.id.tv_text)).setText(text);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(btnText);
        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(intent);
        });
    }

    /**
     * Calls saveUser with an empty string before the dialog appears, so it runs whichever button
     * is chosen, including when reached from showPayVipDialog. Confirm opens LoginActivity; cancel
     * only dismisses.
     */
    public static void showLoginDialog(Activity context) {
        UserInfoHelper.getInstance().saveUser("");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);
        AlertDialog dialog = builder.setView(view).show();
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(R.string.you_need_to_log_in_first);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(R.string.no_thanks);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(R.string.log_in);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, LoginActivity.class));
        });
    }

    /**
     * Confirm dismisses, calls loginOut and then finishes the calling activity; cancel only
     * dismisses.
     */
    public static void showLoginOutDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);
        AlertDialog dialog = builder.setView(view).show();
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(R.string.log_out);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(R.string.no_thanks);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(R.string.yes);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            UserInfoHelper.getInstance().loginOut();
            context.finish();
        });
    }

    /**
     * Shows the caller's text as the message; confirm opens DepositCoinsActivity.
     */
    public static void showDepositDialog(Activity context, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);
        AlertDialog dialog = builder.setView(view).show();
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(text);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(R.string.no_thanks);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(R.string.deposit);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, DepositCoinsActivity.class));
        });
    }

    /**
     * The login check runs when confirm is tapped, not when the dialog opens; with no user it
     * chains into showLoginDialog, otherwise it opens OpeningVipActivity.
     */
    public static void showPayVipDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);
        AlertDialog dialog = builder.setView(view).show();
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(R.string.pay_vip_text);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(R.string.no);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(R.string.yes);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (UserInfoHelper.getInstance().getUser() == null) {
                showLoginDialog(context);
            } else {
                context.startActivity(new Intent(context, OpeningVipActivity.class));
            }
        });
    }

    /**
     * setCancelable(false) means back presses and outside taps do not close it, so only the two
     * buttons do. When isForcedUpdate is true, both buttons finish the calling activity after
     * dismissing. The window background is made transparent so the layout's own background is what
     * shows.
     */
    public static void showVersionDialog(Activity context, VersionBean versionBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.version_update_dialog_layout, null);
        final AlertDialog alertDialog = builder.setView(view).show();
        alertDialog.setCancelable(false);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_verson_name = view.findViewById(R.id.tv_verson_name);
        // getString formats the version name into the new_version resource, and Html.fromHtml
        // renders any markup the resource contains.
        tv_verson_name.setText(Html.fromHtml(context.getString(R.string.new_version, versionBean.getVersionName())));
        TextView tv_des = view.findViewById(R.id.tv_des);
        tv_des.setText(versionBean.getVersionDes());
        tv_des.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(R.string.cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(R.string.update);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (versionBean.isForcedUpdate()) {
                    context.finish();
                }
            }
        });
        tv_ok.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The store app is tried first by pinning the intent to its package; if startActivity
            // throws, for example when that app is absent, the version URL is opened with any app
            // that can view it.
            try {
                // The market URI carries a fixed package id rather than one taken from
                // versionBean.
                Uri uri = Uri.parse("market://details?id=com.poxiao.soccer");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Uri uri = Uri.parse(versionBean.getVersionUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
            if (versionBean.isForcedUpdate()) {
                context.finish();
            }
        });
    }

    /**
     * Reads the whole country_list.json asset as UTF-8, joining lines without newlines, and parses
     * it into CountryBean entries. Each label is chosen by app language: "zh_tw" uses the Taiwan
     * name, "zh_cn" the mainland name and any other value the English name. country preselects the
     * matching entry. An IOException only prints its stack trace and no dialog is shown.
     */
    public static void showCountrySelectDialog(Activity context, String country, Handler handler) {
        try {
            InputStream is = context.getAssets().open("country_list.json");
            InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            // Closing the BufferedReader also closes the reader and stream it wraps.
            br.close();
            isr.close();
            Gson gson = new Gson();
            List<CountryBean> list = gson.fromJson(stringBuilder.toString(), new TypeToken<List<CountryBean>>() {
            }.getType());
            String language = MyLanguageUtil.getAppLanguage(context);
            // Labels are added in the same order as list, so a picker index maps straight back to
            // its CountryBean.
            List<String> countryList = new ArrayList<>();
            for (CountryBean countryBean : list) {
                switch (language) {
                    case "zh_tw":
                        countryList.add(countryBean.getCountry_tw());
                        break;
                    case "zh_cn":
                        countryList.add(countryBean.getCountry_cn());
                        break;
                    default:
                        countryList.add(countryBean.getCountry_en());
                        break;
                }
            }
            Dialog dialog = new Dialog(context, R.style.date_picker);
            dialog.setCancelable(false);
            // requestWindowFeature must come before setContentView, or Android throws when the
            // content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.select_dialog_layout);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            // Bottom gravity together with the full-width layout below makes the dialog sit along
            // the bottom edge like a sheet.
            window.setGravity(Gravity.BOTTOM);
            // Stretch the dialog to the full screen width
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = displayMetrics.widthPixels;
            window.setAttributes(layoutParams);
            dialog.show();

            ScrollPickerView scrollPickerView = dialog.findViewById(R.id.scroll_data);
            scrollPickerView.setData(countryList);
            scrollPickerView.setSelected(country);
            dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                // getCurrentSelected is an index into countryList; because of the matching order,
                // list.get with it returns the chosen country, e.g. index 2 gives the third entry
                // in the asset.
                CountryBean countryBean = list.get(scrollPickerView.getCurrentSelected());
                // Sends what 1 with the CountryBean as obj; the handler's owner must recognise
                // what 1 to act on the choice.
                handler.obtainMessage(1, countryBean).sendToTarget();
                dialog.dismiss();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-width, non-cancelable update prompt whose description is HTML rendered in a WebView.
     * Two different flags decide finishing: the close button finishes the activity when
     * isForceTransferToNewVersion is true, while the download button finishes it when
     * isForcedUpdate is true.
     */
    public static void showNewVersionDialog(Activity context, VersionBean versionBean) {
        Dialog dialog = new Dialog(context, R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.new_version_update_dialog_layout);
        Window window = dialog.getWindow();
        // Stretch the dialog to the full screen width
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = displayMetrics.widthPixels;
        window.setAttributes(layoutParams);
        dialog.show();
        WebView webView = dialog.findViewById(R.id.webview);
        // The description string is loaded as the page body directly, not fetched from a URL.
        webView.loadData(versionBean.getTransferToNewVersionDesc(), "text/html", "UTF-8");
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
            if (versionBean.isForceTransferToNewVersion()) {
                context.finish();
            }
        });
        // Same store-first, URL-fallback launch as showVersionDialog, followed by its own
        // forced-update check.
        dialog.findViewById(R.id.tv_download).setOnClickListener(v -> {
            dialog.dismiss();
            try {
                Uri uri = Uri.parse("market://details?id=com.poxiao.soccer");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Uri uri = Uri.parse(versionBean.getVersionUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
            if (versionBean.isForcedUpdate()) {
                context.finish();
            }
        });
    }
}
