/*
 * Turns a finished touch on a row's WebView into an item click on the containing ListView.
 */
package com.ixvevan.magictricksrevealed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

public class WebViewClickListener implements View.OnTouchListener{
	   
   private ViewGroup vg;
   private WebView wv;
   private int position;

   public WebViewClickListener(WebView wv, ViewGroup vg, int position){
       this.vg = vg;
       this.position = position;
       this.wv = wv;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
       boolean result = false;
       // Only UP and CANCEL are consumed; other actions return false and reach the WebView itself.
       switch(event.getAction()){
       case MotionEvent.ACTION_CANCEL:
           result = true;
           break;
       case MotionEvent.ACTION_UP:
           sendClick();
           result = true;
       }
       return result;
   }

   public void sendClick(){
	    // vg must be a ListView, since the cast fails otherwise; the adapter passes the list as
	    // parent.
	    ListView lv = (ListView) vg;
	   	lv.performItemClick(wv, position, 0);
   }
}
