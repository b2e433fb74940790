/*
 * Level picker that shows numbered cells in pages of twenty, choosing the page from the value
 * "lianxiNum" saved in the "lianxi" preferences. The up and down buttons shift that value by
 * twenty, save it and call onCreate again to rebuild the grid. Tapping a cell saves its number and
 * opens TimuActivity. Back and the return button both go to the main screen.
 */
package org.cocos2dx.caishukidswen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class menu extends Activity {

	public static menu app = null;
	private Context mContext;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);	
		app = this;

		
	     SharedPreferences sp = getSharedPreferences("lianxi", MODE_PRIVATE);	     
	     final SharedPreferences.Editor editor = getSharedPreferences("lianxi", MODE_PRIVATE).edit();	
	     
	     // Defaults to 1 on first use; it is read once per onCreate and captured by the listeners
	     // below, so each rebuild reads the saved value afresh.
	     final int lianxiNum = sp.getInt("lianxiNum", 1);		
		 int kaishiNum=1;  //创建循环开始序号

		 
			ImageButton timushang=findViewById(R.id.timushang);
			timushang.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
			        MediaPlayer mp01 = MediaPlayer.create(menu.this, R.raw.anniu);
			        mp01.start();
			        mp01.setOnCompletionListener(MediaPlayer::release);
			        
			        // Example: from 35 this saves 15, and the rebuilt screen shows cells 1 to 20;
			        // at 20 or below nothing is saved.
			        if(lianxiNum>20)
			        {
			             editor.putInt("lianxiNum", lianxiNum-20);
			             editor.commit();		        	
			        }
			        
					// Calling onCreate directly re-inflates the layout and re-attaches every
					// listener with the newly saved value, without starting a new screen.
					onCreate(null);
				}
			});	

			ImageButton timuxia=findViewById(R.id.timuxia);
			timuxia.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
			        MediaPlayer mp01 = MediaPlayer.create(menu.this, R.raw.anniu);
			        mp01.start();		        
			        mp01.setOnCompletionListener(MediaPlayer::release);
			        // Example: from 55 this saves 75, which lands on the last page, 61 to 80;
			        // above 60 nothing changes.
			        if(lianxiNum<=60)
			        {
			             editor.putInt("lianxiNum", lianxiNum+20);
			             editor.commit();		        	
			        }
			        
					onCreate(null);
				}
			});			
			
			// Pages are 1–20, 21–40, 41–60 and 61–80; the up button is hidden on the first page
			// and the down button on the last, matching the guards above.
			if(lianxiNum<=20)
			{
				kaishiNum=1;
				timushang.setVisibility(View.INVISIBLE);
			}
			else if(lianxiNum<=40)
				kaishiNum=21;
			else if(lianxiNum<=60)
				kaishiNum=41;
			else if(lianxiNum<=80)
			{
				kaishiNum=61;
				timuxia.setVisibility(View.INVISIBLE);
			}			

			
			GridView gridView = findViewById(R.id.gridView1);			
			
			//生成动态数组，并且转载数据
			List<Map<String, Object>> listItems=new ArrayList<Map<String,Object>>();
			
			// Always twenty cells, from kaishiNum to kaishiNum plus 19, each pairing the frame
			// image with its number as text.
			for(int i=kaishiNum;i<=kaishiNum+19;i++)
			{
				Map<String, Object> map=new HashMap<String,Object>();
				map.put("image", R.drawable.menukuang);
				map.put("名字", i+"");
				listItems.add(map);
			}
			//生成适配器的Item和动态数组对应的元素
			SimpleAdapter listItemAdapter=new SimpleAdapter(this, 
						listItems,//数据源
						R.layout.menuxuanze, //item的XML布局实现
						new String[]{"名字", "image"}, 
						new int[]{R.id.title, R.id.image});
			gridView.setAdapter(listItemAdapter);
			

			
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {					
					// The item is one of the maps built above, so its "名字" entry is the cell's
					// number as a string.
					Map<String,Object> item = (Map<String,Object>)parent.getItemAtPosition(position);
					// Saving the tapped number also means the next time this menu is built it
					// opens on the page holding that number.
					editor.putInt("lianxiNum", Integer.parseInt(item.get("名字").toString()));
					editor.commit();
					
					
			        MediaPlayer mp01 = MediaPlayer.create(menu.this, R.raw.anniu);
			        mp01.start();
			        mp01.setOnCompletionListener(MediaPlayer::release);
			        
					Intent intent=new Intent(menu.this,TimuActivity.class);
					startActivity(intent);
					
				}
			});	
			
			
			ImageButton fanhui=findViewById(R.id.fanhui);
			fanhui.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
			        MediaPlayer mp01 = MediaPlayer.create(menu.this, R.raw.anniu);
			        mp01.start();
			        mp01.setOnCompletionListener(MediaPlayer::release);
			        
					Intent intent=new Intent(menu.this,MainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});			

			
	}//end oncreate

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back opens a new main screen; CLEAR_TOP closes this one and the main screen below it,
			// so back and forth does not stack up screens.
			Intent intent=new Intent(menu.this,MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);	 
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}	
	
}
