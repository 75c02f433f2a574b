/*
 * Shows one image, loaded by Picasso from the given source, in a borderless dialog that closes
 * from its cross icon or from a tap outside.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.at.virbac.bh.R;
import com.squareup.picasso.Picasso;

public class EnlargedImageDialog extends Dialog {
    private static final String TAG = "VBH_EnlargedImageDialog";
    ImageView border_cross;
    String getImgSrc;
    Context getContext;

    /**
     * The source string is only stored here and is used when onCreate runs.
     */
    public EnlargedImageDialog(Context context, String imgSrc) {
        super(context);
        getImgSrc = imgSrc;
        getContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the decor background leaves only the layout's own drawing around the image.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(R.layout.activity_show_enlarged_image);
        setPrimaryUI();
        setCanceledOnTouchOutside(true);
    }

    private void setPrimaryUI() {
        ImageView enlarged = (ImageView) findViewById(R.id.enlarged_iv);
        // fit waits for the view to be measured and resizes the image to its bounds; centerCrop
        // then fills those bounds and trims the overflow.
        Picasso.get().load(getImgSrc).fit().centerCrop().into(enlarged);
        border_cross = (ImageView) findViewById(R.id.border_cross);
        border_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
