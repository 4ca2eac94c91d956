/*
 * Builds the game-wide resources once, from the activity's assets: fonts, item records parsed from
 * a CSV, the shared event script and the sound effects. The constructor runs the steps in a fixed
 * order: fonts, then getECs, then the item count and readCSVItem, then sounds. getECs first calls
 * getEventNumber to count the event headers and fill count with each event's step total. It then
 * reads the same file again, sizing each event's step array from count before filling it. Sound
 * loading shares one try block, so a missing file leaves that sound and every later one null.
 */
package isy.ogn.escape2.mld;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class GameData {

	//ゲーム全体に関わる要素を保持するクラス

	//csv　でイベント番号やイベント本体を保持するクラス
	public EventClass[] ec_common; // 共有イベント
	public RoomData rd;
	/**
	 * Number of step lines under each event header, indexed by header order; getEventNumber adds
	 * to it and getECs reads it to size each event's step array, so at most ten events fit.
	 */
	public int[] count=new int[10];

	// フォント
	public Font font_22;
	public Font font_24;
	public Font font_30;
	public Font font_ui;
	public Font font_ui_mid;
	public Font font_dp;

	// アイテムデータ
	public int imax;
	/**
	 * Item records in CSV row order; an item's index here is the number that events store for get
	 * and discard steps.
	 */
	public ItemData[] id;

	public Sound se_press, se_get, se_close, se_open, se_mame, se_menu, se_kudou, se_chaim, se_kinko, se_walk, se_elevator;

	/**
	 * Each font gets its own texture atlas and is loaded immediately, so the fonts are ready for
	 * use once the constructor returns.
	 */
	public GameData(MultiSceneActivity ma){

		final ITexture FontTexture = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.font_22 = FontFactory.createFromAsset(
				ma.getFontManager(),
				FontTexture,
				ma.getAssets(),
				"font/nikumaru.otf",
				22,
				true,
				Color.WHITE);
		this.font_22.load();

		final ITexture FontTexture24 = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.font_24 = FontFactory.createFromAsset(
				ma.getFontManager(),
				FontTexture24,
				ma.getAssets(),
				"font/nikumaru.otf",
				24,
				true,
				Color.WHITE);
		this.font_24.load();

		final ITexture FontTexture30 = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.font_30 = FontFactory.createFromAsset(
				ma.getFontManager(),
				FontTexture30,
				ma.getAssets(),
				"font/nikumaru.otf",
				30,
				true,
				Color.WHITE);
		this.font_30.load();

		final ITexture ft_ui = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.font_ui = FontFactory.createFromAsset(ma.getFontManager(),
				ft_ui, ma.getAssets(),"font/cinecaption.TTF",22.0F, true, Color.WHITE);
		this.font_ui.load();

		final ITexture ft_ui_mid = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.font_ui_mid = FontFactory.createFromAsset(ma.getFontManager(),
				ft_ui_mid, ma.getAssets(),"font/cinecaption.TTF",26.0F, true, Color.WHITE);
		this.font_ui_mid.load();


		//アウトラインフォントを作成する
		final ITexture FontTextureS = new BitmapTextureAtlas(ma.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		// Outline variant: black glyphs drawn with a 1-pixel white stroke at size 50, on a smaller
		// 512×512 atlas.
		this.font_dp = FontFactory.createStrokeFromAsset(ma.getFontManager(), FontTextureS, ma.getAssets(),
				"font/nikumaru.otf", 50.0f, true, Color.BLACK, 1f, Color.WHITE);
		this.font_dp.load();

		//共有イベント読み込み

		getECs(this, ma, "event_common");

		//アイテムデータ読み込み
		this.imax = ReadCSVclass.readCSVsLines(ma, "itemdata");
		// The array is sized from a separate line count of the item file before readCSVItem fills
		// it row by row.
		this.id=new ItemData[imax];
		readCSVItem(ma);

		try {
			this.se_press = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "press.mp3");
			this.se_get = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "itemget.mp3");
			this.se_close = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "door_close.mp3");
			this.se_open = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "door_open.mp3");
			this.se_mame = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "mame.mp3");
			this.se_menu = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "menu.mp3");
			this.se_kudou = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "kudou.mp3");
			this.se_chaim = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "chaim.mp3");
			this.se_kinko = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "kinko.mp3");
			this.se_walk = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "walk.mp3");
			this.se_elevator = SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "elevator.mp3");

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads name and description pairs from the item CSV into id, in file order, starting at index
	 * 0.
	 */
	private void readCSVItem(MultiSceneActivity ma) {

		AssetManager as = ma.getResources().getAssets();
		StringTokenizer st;
		String line;//各行の内容
		try {

			InputStream stream_in = as.open("data/itemdata.csv");

			BufferedReader br = new BufferedReader(new InputStreamReader(stream_in, "UTF-8"));

			int cc = 0;
			boolean skipOne=true;
			while ((line = br.readLine()) != null) {//readlineで、csvを効率良く、呼び出す

				//一行ずつ
				if(skipOne){
					// The first line is a header row and is discarded.
					skipOne=false;
					continue;
				}

				// StringTokenizer drops empty fields, so a blank name or description shifts the
				// next value into its place, and a comma can never appear inside a field.
				st = new StringTokenizer(line, ",");//カンマ区切りで読み込む
				this.id[cc]=new ItemData();
				this.id[cc].name=st.nextToken();
				this.id[cc].info=st.nextToken();
				// "@n" in the file marks a line break, because a real newline would end the CSV
				// row.
				this.id[cc].info=this.id[cc].info.replaceAll("@n", "\n");

				cc++;

			}

			br.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void readCSV(MultiSceneActivity ma) {

		AssetManager as = ma.getResources().getAssets();
		StringTokenizer st;
		String line;//各行の内容
		int[] i0 = new int[2];
		try {

			InputStream stream_in = as.open("data/data.csv");

			BufferedReader br = new BufferedReader(new InputStreamReader(stream_in, "UTF-8"));

			int cc = 0;

			boolean skipOne=true;
			while ((line = br.readLine()) != null) {//readlineで、csvを効率良く、呼び出す

				//一行ずつ
				if(skipOne){
					skipOne=false;
					continue;
				}
				st = new StringTokenizer(line, ",");//カンマ区切りで読み込む
				st.nextToken();

				i0[0] = Integer.parseInt(st.nextToken());
				i0[1] = Integer.parseInt(st.nextToken());
				long k=Long.parseLong(st.nextToken());
				String s=st.nextToken();
				int m=Integer.parseInt(s);

				cc++;

			}

			br.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Linear search by exact name. An unknown name returns 0, the same as the first item, so a
	 * misspelled name in the event file silently points at item 0.
	 */
	public int getItemNumber(String s) {
		for(int i=0;i<this.id.length;i++){
			if(s.equals(this.id[i].name)){
				return i;
			}
		}
		return 0;
	}

	/**
	 * Counts the lines whose first field contains "イベント" and returns that number. Every other line
	 * is tallied in count under the most recent header. For example, a header, two steps, a header
	 * and one step return 2, with count[0]=2 and count[1]=1.
	 */
	public int getEventNumber(MultiSceneActivity ma, String csvname){

		int n=0;

		// Starts at -1 so that the first header moves it to slot 0. The file must therefore open
		// with a header, since a step line before any header would index count at -1.
		int cc=-1;

		AssetManager as = ma.getResources().getAssets();
		StringTokenizer st;
		String line;//各行の内容
		try {

			InputStream stream_in = as.open("data/event/" + csvname + ".csv");

			BufferedReader br = new BufferedReader(new InputStreamReader(stream_in, "UTF-8"));

			while ((line = br.readLine()) != null) {//readlineで、csvを効率良く、呼び出す

				//一行ずつ
				st = new StringTokenizer(line, ",");//カンマ区切りで読み込む
				String kind = st.nextToken();
				if (kind.indexOf("イベント") != -1) {
					n++;
					cc++;
					continue;
				}else{
					this.count[cc]++;
				}

			}

			br.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return n;
	}

	/**
	 * Second pass over the same event file: each header opens a new EventClass and the steps after
	 * it fill its eoc array in order. This relies on count having been filled by the
	 * getEventNumber call made here.
	 */
	public void getECs(GameData gd, MultiSceneActivity ma, String csvname) {

		this.ec_common = new EventClass[getEventNumber(ma, csvname)];

		for(int i=0;i<this.ec_common.length;i++){
			this.ec_common[i]=new EventClass();
		}

		// Diagnostic logging of the per-event step counts, only for file names containing "gomi".
		if(csvname.indexOf("gomi")!=-1){
			for (int i = 0; i < count.length; i++) {
				Log.d("gm", "" + count[i]);
			}
		}

		Log.d("tt",this.ec_common.length+"");

		AssetManager as = ma.getResources().getAssets();
		StringTokenizer st;
		String line;//各行の内容
		try {

			InputStream stream_in = as.open("data/event/" + csvname + ".csv");

			BufferedReader br = new BufferedReader(new InputStreamReader(stream_in, "UTF-8"));

			int cc = -1;
			int dd=0;
			while ((line = br.readLine()) != null) {//readlineで、csvを効率良く、呼び出す

				//一行ずつ
				st = new StringTokenizer(line, ",");//カンマ区切りで読み込む
				String kind = st.nextToken();
				if (kind.indexOf("イベント") != -1) {
					cc++;
					dd=0;
					// The array length comes from the first pass, so both passes must split the
					// file into the same lines for the step indices to line up.
					this.ec_common[cc].eoc=new EventOneClass[count[cc]];
					for(int i=0;i<this.ec_common[cc].eoc.length;i++){
						this.ec_common[cc].eoc[i]=new EventOneClass();
					}
					continue;
				}

				// The first field selects the step type, stored as a numeric kind, with the
				// remaining fields stored as intA, intB or text depending on the type. For
				// example, a line "フラグ,3,1" becomes kind 3 with intA=3 and intB=1.
				if ("会話".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 0;
					this.ec_common[cc].eoc[dd].intA = getSoundNum(st.nextToken());//sound
					this.ec_common[cc].eoc[dd].intB = getActNum(st.nextToken());//act
					this.ec_common[cc].eoc[dd].text = st.nextToken();
					this.ec_common[cc].eoc[dd].text = this.ec_common[cc].eoc[dd].text.replaceAll("@n", "\n");
				} else if ("入手".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 1;
					// Item names resolve through getItemNumber, whose result depends on id being
					// filled at the time of the call.
					this.ec_common[cc].eoc[dd].intA = gd.getItemNumber(st.nextToken());
				}else if ("破棄".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 2;
					this.ec_common[cc].eoc[dd].intA = gd.getItemNumber(st.nextToken());
				}else if ("フラグ".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 3;
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					this.ec_common[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
				}else if ("変数".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 4;
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					this.ec_common[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
				}else if ("マメ".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 5;
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
				}else if ("謎解き".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 6;
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
				}else if ("移動".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 7;
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					this.ec_common[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
				}else if ("更新".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 8;
				}else if ("ゲームエンド".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 9;
				}else if ("明転".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 10;
				}else if ("暗転".equals(kind)) {
					// 暗転 is stored as 16, after セリフ消去 took 15, so kind values are not in
					// file-keyword order.
					this.ec_common[cc].eoc[dd].kind = 16;
				}else if ("画像表示".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 11;
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
				}else if ("選択肢".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 12;
					this.ec_common[cc].eoc[dd].text_choose[0] = st.nextToken();
					this.ec_common[cc].eoc[dd].text_choose[1] = st.nextToken();
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					this.ec_common[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
				}else if ("エレベーター移動".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 13;
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					this.ec_common[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
				}else if ("サウンド".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind = 14;
					this.ec_common[cc].eoc[dd].text = st.nextToken();
					this.ec_common[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
				}else if ("セリフ消去".equals(kind)) {
					this.ec_common[cc].eoc[dd].kind=15;
				}

				// dd advances for every non-header line, even one with an unrecognised kind, so
				// such a line still occupies a step slot with only its default fields.
				dd++;


			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}


	}

	/**
	 * Maps a talk line's sound label to a number: 普通 gives 0, ゲット 1 and マメ 2, and any other label
	 * also gives 0.
	 */
	private int getSoundNum(String s) {
		int i=0;
		if ("普通".equals(s)) {
			i=0;
		} else if ("ゲット".equals(s)) {
			i=1;
		}else if ("マメ".equals(s)) {
			i=2;
		}
		return i;
	}

	/**
	 * Maps a pose label to an action number in the range 4 to 7, for example 後ろ gives 5. Any other
	 * label gives 0.
	 */
	private int getActNum(String s) {
		int i=0;
		if ("腕組み".equals(s)) {
			i=4;
		} else if ("後ろ".equals(s)) {
			i=5;
		}else if ("ゲット".equals(s)) {
			i=6;
		}else if ("食べ".equals(s)) {
			i=7;
		}
		return i;
	}
}
