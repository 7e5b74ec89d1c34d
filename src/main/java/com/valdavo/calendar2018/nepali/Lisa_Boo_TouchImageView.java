package com.valdavo.calendar2018.nepali;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image is scaled by the zoom around its centre, drawn inside the view's own
 * area only.
 */
public class Lisa_Boo_TouchImageView extends ImageView {
	private float zoom = 1;

	public Lisa_Boo_TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public float getCurrentZoom() {
		return zoom;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
		// Without this the new zoom shows only at the next redraw.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Scaling before super.onDraw zooms the image it draws, about the centre: zoom 2 in a
		// 100-wide view doubles distances from x 50.
		canvas.scale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
		super.onDraw(canvas);
	}
}
