package com.peldebex.bebocam.module_common.ui;

import android.graphics.Bitmap;

public abstract class PageFactory {


	/**
	 * Subclasses update these public fields. A new factory reports no data and zero pages.
	 */
	public boolean hasData=false;
	public int pageTotal=0;


	/**
	 * 根据页码索引返回对应的Bitmap
	 * @param index 页码索引
	 */
	public abstract Bitmap getBitmapByIndex(int index);

	/**
	 * 绘制当前页面
	 * @param bitmap 当前页面的Bitmap
	 * @param index 当前页码
	 */
	public abstract void drawCurrentBitmap(Bitmap bitmap, int index);

	/**
	 * 绘制上一页的页面
	 * @param bitmap 显示控件的Bitmap
	 * @param index 当前页码
	 */
	public abstract void drawPreviousBitmap(Bitmap bitmap, int index);

	/**
	 * 绘制下一页的页面
	 * @param bitmap 显示控件的Bitmap
	 * @param index 当前页码
	 */
	public abstract void drawNextBitmap(Bitmap bitmap, int index);
}
