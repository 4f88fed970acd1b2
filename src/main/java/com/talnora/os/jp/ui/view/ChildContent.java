/*
 * A frame container whose view id is its layout id; getLayoutId reads it back through getId.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ChildContent extends FrameLayout {

	public ChildContent(Context context,int layoutId){
		super(context);
		this.setId(layoutId);
	}
	
	public int getLayoutId(){
		return getId();
	}
	
}
