package com.torvelio.mifengwangnew.code;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torvelio.camera.ScanCamera;
import com.torvelio.mifengwangnew.R;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SweepCodeDeclarationActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SweepCodeDeclarationCommonActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SweepCodePayActivity;
import com.torvelio.mifengwangnew.ui.tabMine.activity.SweepCodeVenosaActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Scanner: decodes the code in the camera's picture and hands its text (or the fields of the JSON
 * object it holds) on as "credentials", with
 * the caller's extras, to the screen of the "type" extra: 1 pay, 2 declaration, 3 vouchers,
 * 4 ordinary declaration. It stays open below that screen, which closes it on success.
 */
public class CommonScanActivity extends BaseActivity {

    /** "ScanMode" 512: QR codes only; any other value reads every format. */
    private static final int SCAN_MODE_QR_CODE = 512;

    String type;
    int scanMode;

    @Override
    public int getLayoutId() {
        return R.layout.act_common_scan;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("扫一扫");
        type = getIntent().getStringExtra("type");
        scanMode = getIntent().getIntExtra("ScanMode", 0);
    }

    @Override
    public void requestData() {
        scan();
    }

    /** A tap on the preview scans again. */
    @OnClick(R.id.scan_preview)
    public void OnClick(View v) {
        scan();
    }

    private void scan() {
        Bitmap picture = ScanCamera.takePicture();
        if (picture == null) {
            return;
        }
        String result = decode(picture);
        if (result == null) {
            showToast("未识别到二维码");
            return;
        }
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        bundle.putString("credentials", result);
        // A code the app's users and merchants show holds a JSON object: its fields (credentials,
        // nickname, avatar, title, logo, conver...) go on as extras.
        try {
            JSONObject fields = new JSONObject(result);
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, fields.optString(key));
            }
        } catch (JSONException e) {
            // a plain text code: the text is the credentials
        }
        if ("1".equals(type)) {
            gotoActivity(SweepCodePayActivity.class, bundle);
        } else if ("2".equals(type)) {
            gotoActivity(SweepCodeDeclarationActivity.class, bundle);
        } else if ("3".equals(type)) {
            gotoActivity(SweepCodeVenosaActivity.class, bundle);
        } else if ("4".equals(type)) {
            gotoActivity(SweepCodeDeclarationCommonActivity.class, bundle);
        }
    }

    /** The text of the code in the picture, or null when it holds none. */
    private String decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = scanMode == SCAN_MODE_QR_CODE ? new QRCodeReader().decode(bitmap, hints)
                    : new MultiFormatReader().decode(bitmap, hints);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
