package com.welvorio.xq.ui.waibao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvorio.xq.my.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Crops a picked picture (the avatar). Extras: "filePath" the picture's file, "ratio" true for a
 * square crop. Confirm writes the cropped picture to a file in the cache folder and returns its
 * path as "clipPicture"; cancel returns nothing.
 */
public class ClipPictureActivity extends AppCompatActivity {

    private Bitmap picture;
    private boolean ratio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_picture);
        String filePath = getIntent().getStringExtra("filePath");
        ratio = getIntent().getBooleanExtra("ratio", false);
        picture = filePath == null || !new File(filePath).isFile() ? null : BitmapFactory.decodeFile(filePath);
        if (picture == null) {
            ToastUtils.showShort("图片读取失败");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.clip_picture_img)).setImageBitmap(picture);
        findViewById(R.id.clip_picture_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.clip_picture_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
    }

    /**
     * With ratio the largest centred square is kept, else the whole picture.
     */
    private void clip() {
        Bitmap clipped = picture;
        if (ratio) {
            int side = Math.min(picture.getWidth(), picture.getHeight());
            clipped = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                    (picture.getHeight() - side) / 2, side, side);
        }
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.showShort("图片保存失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("clipPicture", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }
}
