/*
 * Loads an object's scripted events from the asset gfx/objects/<name>/data.csv in two passes. The
 * first pass counts header lines containing "イベント" and the rows under each one. The second pass
 * allocates exactly sized arrays and fills one EventOneClass per row. A row's first column picks a
 * kind code matching the list in EventOneClass, and the remaining comma-separated columns fill
 * intA, intB, text or text_choose, with item names resolved through GameData.
 */
package isy.ogn.escape2.mld;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class EventManager {

	public EventClass[] ec;
	/**
	 * Row counts per event, indexed in event order. The array is fixed at 20 entries, so a file
	 * with more events throws, and this code only ever adds to it.
	 */
	private int[] count = new int[20];

	/** イベント数を数え、各イベントの行数をcountに加える */
	public int getEventNumber(MultiSceneActivity ma, String objname) {
		int n = 0;
		// Starts at -1 so the first header moves it to 0; a row before any header would index -1
		// and throw.
		int cc = -1;
		AssetManager as = ma.getResources().getAssets();
		BufferedReader br;
		try {
			InputStream stream_in = as.open("gfx/objects/"+objname+"/data.csv");
			br = new BufferedReader(new InputStreamReader(stream_in, "UTF-8"));
			String line;
			while ((line = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(line, ",");
				String kind = st.nextToken();
				if(kind.indexOf("イベント") != -1) {
					n++; cc++;
				} else {
					count[cc]++;
				}
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return n;
	}

	public void getECs(GameData gd, MultiSceneActivity ma, String objname) {
		// getEventNumber must run first because it fills count, which sizes each eoc array below.
		ec = new EventClass[getEventNumber(ma, objname)];
		for(int i = 0; i < ec.length; i++) {
			ec[i] = new EventClass();
		}

		AssetManager as = ma.getResources().getAssets();
		BufferedReader br;
		try {
			InputStream stream_in = as.open("gfx/objects/"+objname+"/data.csv");
			br = new BufferedReader(new InputStreamReader(stream_in, "UTF-8"));
			String line;
			int cc = -1;
			int dd = 0;
			while ((line = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(line, ",");
				String kind = st.nextToken();
				if(kind.indexOf("イベント") != -1) {
					cc++;
					// dd restarts at 0 for each event and goes up once per row, so it stays below
					// count[cc].
					dd = 0;
					ec[cc].eoc = new EventOneClass[count[cc]];
					for(int i = 0; i < ec[cc].eoc.length; i++) {
						ec[cc].eoc[i] = new EventOneClass();
					}
				} else {
					if("会話".equals(kind)) {
						ec[cc].eoc[dd].kind = 0;
						ec[cc].eoc[dd].intA = getSoundNum(st.nextToken());
						ec[cc].eoc[dd].intB = getActNum(st.nextToken());
						ec[cc].eoc[dd].text = st.nextToken();
						// The tokenizer splits on every comma, so only the text up to the next
						// comma is kept; "@n" marks a line break.
						ec[cc].eoc[dd].text = ec[cc].eoc[dd].text.replaceAll("@n", "\n");
					} else if("入手".equals(kind)) {
						ec[cc].eoc[dd].kind = 1;
						ec[cc].eoc[dd].intA = gd.getItemNumber(st.nextToken());
					} else if("破棄".equals(kind)) {
						ec[cc].eoc[dd].kind = 2;
						ec[cc].eoc[dd].intA = gd.getItemNumber(st.nextToken());
					} else if("フラグ".equals(kind)) {
						ec[cc].eoc[dd].kind = 3;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					} else if("変数".equals(kind)) {
						ec[cc].eoc[dd].kind = 4;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					} else if("マメ".equals(kind)) {
						ec[cc].eoc[dd].kind = 5;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					} else if("謎解き".equals(kind)) {
						ec[cc].eoc[dd].kind = 6;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					} else if("移動".equals(kind)) {
						ec[cc].eoc[dd].kind = 7;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					} else if("更新".equals(kind)) {
						ec[cc].eoc[dd].kind = 8;
					} else if("ゲームエンド".equals(kind)) {
						ec[cc].eoc[dd].kind = 9;
					} else if("明転".equals(kind)) {
						ec[cc].eoc[dd].kind = 10;
					} else if("暗転".equals(kind)) {
						ec[cc].eoc[dd].kind = 16;
					} else if("画像表示".equals(kind)) {
						ec[cc].eoc[dd].kind = 11;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					} else if("選択肢".equals(kind)) {
						ec[cc].eoc[dd].kind = 12;
						// In this row, the two choice texts come before the two integers.
						ec[cc].eoc[dd].text_choose[0] = st.nextToken();
						ec[cc].eoc[dd].text_choose[1] = st.nextToken();
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					} else if("エレベーター移動".equals(kind)) {
						ec[cc].eoc[dd].kind = 13;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					} else if("サウンド".equals(kind)) {
						ec[cc].eoc[dd].kind = 14;
						ec[cc].eoc[dd].text = st.nextToken();
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					} else if("セリフ消去".equals(kind)) {
						ec[cc].eoc[dd].kind = 15;
					} else if("消滅".equals(kind)) {
						ec[cc].eoc[dd].kind = 17;
					}
					// dd advances for every non-header row, so a row with an unrecognised kind
					// still takes a slot and keeps the defaults, kind 0 with empty text.
					dd++;
				}
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps "普通", "ゲット" and "マメ" to 0, 1 and 2; any other name also gives 0.
	 */
	private int getSoundNum(String name) {
		int ret = 0;
		if("普通".equals(name))       { ret = 0; }
		else if("ゲット".equals(name)) { ret = 1; }
		else if("マメ".equals(name))   { ret = 2; }
		return ret;
	}
	
	/**
	 * Maps four action names to 4 through 7; any other name gives 0.
	 */
	private int getActNum(String name) {
		int ret = 0;
		if("腕組み".equals(name))       { ret = 4; }
		else if("後ろ".equals(name))     { ret = 5; }
		else if("ゲット".equals(name))   { ret = 6; }
		else if("食べ".equals(name))     { ret = 7; }
		return ret;
	}
}
