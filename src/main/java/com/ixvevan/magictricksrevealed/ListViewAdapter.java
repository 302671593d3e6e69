/*
 * Binds a list of Video entries to rows of the list_item layout, each showing the clip name in a
 * font from assets, a thumbnail drawn as HTML in a WebView, and the duration as minutes and
 * seconds. Touches on the thumbnail go through WebViewClickListener so they still fire the list's
 * item click.
 */
package com.ixvevan.magictricksrevealed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewAdapter extends BaseAdapter

{

	 private Activity activity;



     	private ArrayList<Video> data;

         private LayoutInflater inflater=null;

         Context con;



         public ListViewAdapter(Activity a, ArrayList<Video> d, Context con) {


              activity = a;

              data=d;

              // The inflater is fetched once here and reused for every row that has to be built.
              inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

              this.con = con;

         }



         public int getCount() {

              return data.size();

         }







         public Object getItem(int position) {

              // Returns the index, not the Video, so callers needing the clip read it from their
              // own list.
              return position;

         }







         public long getItemId(int position) {

              return position;

         }







         public View getView(int position, View convertView, ViewGroup parent) {

              View vi=convertView;

              // A recycled row is reused as is; every field below is set again, so its old
              // contents are overwritten.
              if(convertView==null)

                   vi = inflater.inflate(R.layout.list_item, null);

             



              TextView name = (TextView)vi.findViewById(R.id.name);

              TextView duzina = (TextView)vi.findViewById(R.id.duration);

              WebView thumb = (WebView) vi.findViewById(R.id.thumb);
              // A new listener is attached on each bind so a recycled row reports its current
              // position, and the WebView is kept from taking focus from the row.
              thumb.setOnTouchListener(new WebViewClickListener(thumb, parent, position));     
              thumb.setFocusable(false);
              Typeface myFont = Typeface.createFromAsset(con.getAssets(), "fonts/breeserifregular.ttf" );

             

              Video video = data.get(position);

             

              thumb.loadData("<img src='"+video.thumb+"' width='171' height='128' style='margin:-20px'/>", "text/html", "utf-8"); 
              
              name.setText(video.name);

              name.setTypeface(myFont);
             
              // Duration must be whole seconds in decimal text; for example 125 gives minuti 2 and
              // sekunde 5.
              int sekunde = Integer.parseInt(video.duration);

             

              int minuti = sekunde/60;

              sekunde = sekunde - minuti*60;

             

              String duration;

             

              // Single-digit seconds get a leading zero, so 125 shows as 2:05 while 610 shows as
              // 10:10.
              if(sekunde>=10)

            	  
                  duration = String.valueOf(minuti)+":"+String.valueOf(sekunde);
              else
            	  
                  duration = String.valueOf(minuti)+":0"+String.valueOf(sekunde);

             

              

              duzina.setText(duration);

             



             

              return vi;

         }



}
