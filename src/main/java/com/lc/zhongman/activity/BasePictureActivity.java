/*
 * Lets a subclass take an image from the gallery or the camera, optionally crop it, and receive
 * the file path in resultPhotoPath. The ImageView given when picking starts is stored in a field
 * and passed back with the result, so a new pick replaces the one before it. Gallery images are
 * first copied into the cache directory, while camera shots are written straight to a cache file.
 * Both then go through picked, which either returns the path or starts a crop intent whose result
 * comes back under CROP. Files are shared with other apps through FileProvider URIs with read and
 * write grants.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.zcx.helper.entity.AppCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图页面基类：从相册选或拍照，按 getCrop 需要时再交给系统裁剪，最后把图片文件交给子类
 */
public abstract class BasePictureActivity extends BaseActivity {

    /**
     * Request codes that route onActivityResult; they must stay distinct from each other.
     */
    private static final int ALBUM = 601;
    private static final int CAMERA = 602;
    private static final int CROP = 603;

    private ImageView imageView;
    private File cameraFile;
    private File cropFile;

    /**
     * 是否裁剪，默认不裁剪
     */
    protected AppCrop getCrop() {
        // Called afresh on every pick, so an override can change whether cropping applies from one
        // pick to the next.
        return new AppCrop();
    }

    /**
     * 得到图片文件；imageView 为开始选图时给的控件
     */
    protected abstract void resultPhotoPath(ImageView imageView, String photoPath);

    public void startAlbum(ImageView imageView) {
        this.imageView = imageView;
        startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), ALBUM);
    }

    public void startCamera(ImageView imageView) {
        this.imageView = imageView;
        cameraFile = newFile("camera");
        startActivityForResult(grant(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri(cameraFile))), CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns without calling resultPhotoPath.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            switch (requestCode) {
                case ALBUM:
                    picked(copy(data.getData()));
                    break;
                case CAMERA:
                    picked(cameraFile);
                    break;
                case CROP:
                    resultPhotoPath(imageView, cropFile.getPath());
                    break;
            }
        } catch (Exception e) {
            ToastUtils.showShort("图片读取失败");
        }
    }

    /**
     * 需要裁剪时交给系统裁剪成正方形，否则直接交给子类
     */
    private void picked(File file) {
        if (!getCrop().isCrop()) {
            resultPhotoPath(imageView, file.getPath());
            return;
        }
        cropFile = newFile("crop");
        // Asks for a 1:1 crop scaled to 400 by 400 pixels and written to cropFile, with
        // return-data false so the bitmap does not come back inside the intent.
        Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(uri(file), "image/*")
                .putExtra("crop", "true").putExtra("aspectX", 1).putExtra("aspectY", 1)
                .putExtra("outputX", 400).putExtra("outputY", 400).putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri(cropFile));
        startActivityForResult(grant(intent), CROP);
    }

    /** 把相册给的图片复制到自己的缓存目录 */
    private File copy(Uri uri) throws Exception {
        File file = newFile("album");
        // try-with-resources closes both streams even when the copy throws.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns 0 or -1.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    private File newFile(String name) {
        // The current time in milliseconds between the prefix and .jpg keeps successive files
        // apart within the cache directory.
        return new File(getCacheDir(), name + System.currentTimeMillis() + ".jpg");
    }

    private Uri uri(File file) {
        // The authority is the package name plus .utilcode.fileprovider, and it must match a
        // FileProvider declared for this app.
        return FileProvider.getUriForFile(this, getPackageName() + ".utilcode.fileprovider", file);
    }

    private static Intent grant(Intent intent) {
        // Lets the camera or crop app read the source URI and write to the output URI.
        return intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
