/*
 * Runs one room of the game as a scene. init builds the background, ground, hero, HUD widgets and
 * the room's objects from pd.inRoom and a new RoomData, and a 0.6 second timer then moves the
 * phase from WAIT to MAIN. The phase decides what each frame and each touch does. Touching the
 * hero, using an item or thinking takes the event of the first existing object under the hero's
 * center, or a shared fallback from gd.ec_common. actEvent plays that event's steps through ec.pr,
 * changes pd, saves when a step changed it, and a room-change step replaces this scene with a new
 * one.
 */
package isy.ogn.escape2.mld;

import android.view.KeyEvent;

import java.text.NumberFormat;
import java.util.Random;

import obj.bath.BathOBJ;
import obj.bath.BathTanaOBJ;
import obj.bath.Door_Bath;
import obj.bath.HuroisuOBJ;
import obj.bath.HurookeOBJ;
import obj.bath.KaranOBJ;
import obj.br1.Door_BR1toBR2;
import obj.br1.Door_BR1toMR1;
import obj.br1.Door_BR1toSouko;
import obj.br1.GachaponOBJ;
import obj.br1.JihankiOBJ;
import obj.br1.PictureOBJ;
import obj.br1.TVOBJ;
import obj.br1.TodanaOBJ;
import obj.br1.WhiteBoardOBJ;
import obj.br1.Zou2OBJ;
import obj.br2.DenkibakoOBJ;
import obj.br2.Door_BR2toBR1;
import obj.br2.Door_BR2toBR3;
import obj.br2.Door_BR2toBath;
import obj.br2.Door_BR2toToilet;
import obj.br2.KetsuatsukeiOBJ;
import obj.br2.PlantOBJ;
import obj.br2.TaijukeiOBJ;
import obj.br2.Zou4OBJ;
import obj.br3.Door_BR3toBR2;
import obj.br3.Door_BR3toMR2;
import obj.br3.Door_BR3toMR3;
import obj.br3.Door_Exit;
import obj.br3.DummyswitchOBJ;
import obj.br3.TableOBJ;
import obj.br3.TyokokuOBJ;
import obj.br3.UketukeOBJ;
import obj.br4.BaseOBJ;
import obj.br4.BigwhiteboardOBJ;
import obj.br4.Door_BR4toMR4;
import obj.br4.Elevator_BR4;
import obj.br4.Mame4OBJ;
import obj.br4.Picture_desertOBJ;
import obj.br4.SabotenOBJ;
import obj.elevator.ButtonOBJ;
import obj.elevator.Elevator_Main;
import obj.elevator.Mame6OBJ;
import obj.mr1.DenkiOBJ;
import obj.mr1.Door_MR1toBR1;
import obj.mr1.KibakoOBJ;
import obj.mr1.YakanOBJ;
import obj.mr1.Zou3OBJ;
import obj.mr2.Door_MR2toBR3;
import obj.mr2.MachineOBJ;
import obj.mr2.PanelOBJ;
import obj.mr2.TansuMR2OBJ;
import obj.mr3.DeskMR3OBJ;
import obj.mr3.Door_MR3toBR3;
import obj.mr3.Elevator_MR3;
import obj.mr4.Door_MR4toBR4;
import obj.mr4.LastPanelOBJ;
import obj.objs.ObjectData;
import obj.souko.DanballOBJ;
import obj.souko.GomibakoOBJ;
import obj.souko.HikidasiOBJ;
import obj.souko.Mame0OBJ;
import obj.souko.SoukoDoorOBJ;
import obj.souko.Zou1OBJ;
import obj.souko.Zou1crashedOBJ;
import obj.toilet.BenkiOBJ;
import obj.toilet.Door_Toilet;
import obj.toilet.KagamiOBJ;
import obj.toilet.SyoubenkiOBJ;
import obj.ur1.CornOBJ;
import obj.ur1.Elevator_UR1;
import obj.ur1.HahenOBJ;
import obj.ur1.HakoUR1OBJ;
import obj.ur1.HakotumiOBJ;
import obj.ur1.StandOBJ;
import obj.ur2.DeskUR2OBJ;
import obj.ur2.Elevator_UR2;
import obj.ur2.HeadOBJ;
import obj.ur2.LockerOBJ;
import obj.ur2.TanaUR2OBJ;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

import quiz.quizzes.BR1DoorQuizClass;
import quiz.quizzes.DenkibakoQuizClass;
import quiz.quizzes.KinkoQuizClass;
import quiz.quizzes.MachineQuizClass;
import quiz.quizzes.QuizeClass;
import quiz.quizzes.TodanaQuizClass;

public class AreaScene extends KeyListenScene implements IOnSceneTouchListener {
	private final String folderName = "area";

	/**
	 * Each phase selects one branch in onManagedUpdate and onSceneTouchEvent. WAIT, MOVE and
	 * LIGHTING have no touch branch, so presses and releases do nothing until waitTimer fires or a
	 * fade finishes.
	 */
	private enum PHASE{
		WAIT,MAIN,MOVE,MENU,THINK,EVENT,QUIZING,IMAGE,CHOOSE,SOUNDWAIT,LIGHTING;
	}

	//重ね順
	private final int ZTAG_BACK = 1;
	/**
	 * The ground top (3) draws over the ground bottom (2). Both sit above the side lines (1) and
	 * below the objects (6) and the hero (10).
	 */
	private final int ZTAG_GTOP = 3;
	private final int ZTAG_GBOT = 2;
	private final int ZTAG_OBJ = 6;
	private final int ZTAG_HERO = 10;
	private final int ZTAG_DARK = 15;
	/**
	 * These values order HUD children only among themselves. Window and menu share 20, text and
	 * item buttons share 21, and item icons at 22 draw over their slot buttons.
	 */
	private final int ZTAG_HUD_BLACK = 19;
	private final int ZTAG_HUD_WINDOW = 20;
	private final int ZTAG_HUD_TEXT = 21;
	private final int ZTAG_HUD_MENU = 20;
	private final int ZTAG_HUD_BTS = 21;
	private final int ZTAG_HUD_ICONS = 22;

	/**
	 * tsc_img loads the full-screen picture of a kind 11 step into img, and the sprite is released
	 * back through tsc_img when the IMAGE phase ends on the next touch.
	 */
	public TemporarySpriteClass tsc_img;
	public Sprite img;
	private PHASE phase;

	private UIclass uiController;

	private QuizeClass quiz;

	/**
	 * ec is the event being played, and ec.pr is the index of its current step. The timer,
	 * modifier and update callbacks that resume playback read and advance the same ec.pr.
	 */
	public EventClass ec;
	/**
	 * objs follows the order of gd.rd.objname. An entry stays null when its name matched no class,
	 * so every loop over it skips null entries.
	 */
	public ObjectData[] objs;
	/**
	 * exobj is the object last matched by a hero touch or an item use. Choice steps (kind 12) and
	 * erase steps (kind 17) act on it.
	 */
	public ObjectData exobj;

	private Rectangle rect_backTop; //上の背景
	private Rectangle rect_backBot; //下の背景
	private Rectangle rect_backLeft; //左の背景
	private Rectangle rect_backRight; //右の背景
	/**
	 * rect_dark covers the whole HUD. It is attached at the start of the first room, a kind 10
	 * step fades it out and detaches it, and a kind 16 step attaches it again and fades it in.
	 */
	public Rectangle rect_dark; //一瞬の暗転
	private Rectangle rect_groundTop; //地面
	private Rectangle rect_groundBot; //地面
	/**
	 * Index 0 is placed at the left room edge and index 1 at width - side.
	 */
	private Rectangle[] rect_side = new Rectangle[2]; //左右ライン

	private Sprite back; //背景

	private ParallaxBackground parallaxBackground;

	private AnimatedSprite hero; //キャラ
	private BTanisp bt_itemmenu;//アイテムメニューボタン
	private BTanisp bt_thinkmenu;//考えるメニューボタン

	private Sprite window_menu; //メニューウィンドウ
	private BTsprite[] bt_item; //アイテム置き場
	private Text text_status; //ステータス

	private Sprite sp_cake;
	private Text text_cake; //ケーキの数
	private Text text_think; //考えるメニューについてのテキスト

	private Sprite window_text; //テキスト表示のウィンドウ
	private Text text; //テキストたち

	private BTsprite bt_siraberu; //調べるボタン
	private BTsprite bt_use; //使うボタン
	private TiledTextureRegion ttr_use;
	private BTsprite bt_share; //共有
	private BTsprite bt_truethink; //思考
	private TiledTextureRegion ttr_thinks;

	public TiledTextureRegion ttr_choose;
	public BTsprite[] bt_choose = new BTsprite[2];
	public Text[] text_choose = new Text[2];
	public int[] chnum = new int[2];

	/**
	 * selectNum is the pd.pocketItem index of the slot last released in the item menu, and -1 when
	 * none is chosen. The look and use buttons read it, and they are made visible only after a
	 * slot sets it.
	 */
	private int selectNum; //メニューでアイテム選択した際の番号
	/**
	 * This is the y of the ground line. The hero and each object stand with their bottom edge
	 * here. In MAIN, touches above it steer the hero and touches below it go to the menu buttons.
	 */
	private final int under = 380; //地面の高さ

	/**
	 * Width of the boundary lines. The hero is clamped each frame so its body stays between them.
	 */
	private final int side = 20; //左右ラインの幅

	private int width;
	/**
	 * isWinTex records whether the text window and text are on the HUD, so setTexts and detTexts
	 * never attach or detach them twice.
	 */
	private boolean isWinTex;
	/**
	 * Counts update frames in EVENT since the last advance. A touch only advances the event once
	 * it reaches 20, and the advance sets it back to 0.
	 */
	private int interval;

	private int colItemLink;
	private Val2[] link_item;
	private BTsprite[] item;

	private RoomData roomData;

	/**
	 * One icon sprite per pocket slot. Each is loaded from tsc[i] when the item menu opens and
	 * released through the same tsc[i] when it closes.
	 */
	private Sprite[] sp_item = new Sprite[10];

	private NumberFormat nfNum = NumberFormat.getNumberInstance();

	/**
	 * Used only for the Rnd masking of text steps in actEvent.
	 */
	private Random random = new Random(); //ランダムな数

	private int soundCount; //SEの再生時間測るためのカウント
	private int scMAX; //SEの再生時間

	/**
	 * All setup runs in init, so building the scene shows room pd.inRoom at once. Room-change
	 * steps rely on this when they set pd.inRoom and pd.px before creating a new AreaScene.
	 */
	public AreaScene(MultiSceneActivity baseActivity){
		super(baseActivity);
		init();
	}

	/**
	 * One loader per pocket slot, so each of the ten item icons is loaded and released on its own.
	 */
	private TemporarySpriteClass[] tsc = new TemporarySpriteClass[10];

	/**
	 * actflag is set by the steps that change pd (item gain or loss, flag, value, mame). When an
	 * event ends inside actEvent, the game is saved and the flag is cleared.
	 */
	private boolean actflag = false;

	@Override
	public void init(){
		//背景生成
		Color cl;
		// Rooms 13, 11 and 9 get black top and bottom bands, and every other room gets a brown
		// tone. The same color also fills rect_backLeft and rect_backRight.
		if(pd.inRoom==13){
			cl = new Color(0f,0f,0f);
		}else if(pd.inRoom==11){
			cl = new Color(0f,0f,0f);
		}else if(pd.inRoom==9){
			cl = new Color(0f,0f,0f);
		}else{
			cl = new Color(0.7f,0.4f,0.3f);
		}

		rect_backTop = new Rectangle(0,0,480,40,ma.getVertexBufferObjectManager());
		rect_backTop.setColor(cl);
		rect_backBot = new Rectangle(0,420,480,60,ma.getVertexBufferObjectManager());
		rect_backBot.setColor(cl);
		parallaxBackground = new ParallaxBackground(0,0,0);

		// Rooms 4, 5, 9, 13 and 11 have their own wall picture, and every other room uses the
		// plain wall.
		if(pd.inRoom==4){
			back = getsp(this.folderName,"wall_toilet");
		}else if(pd.inRoom==5){
			back = getsp(this.folderName,"wall_bath");
		}else if(pd.inRoom==9){
			back = getsp(this.folderName, "wall_elevator");
		}else if(pd.inRoom==13){
			back = getsp(this.folderName, "wall_red");
		}else if(pd.inRoom==11){
			back = getsp(this.folderName, "wall_mr4");
		}else{
			back = getsp(this.folderName,"wall");
		}

		back.setY(40);
		// The wall gets parallax factor -1.0 and the two bands get 0, so only the wall shifts when
		// setParallaxValue changes.
		parallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-1.0f, back));
		parallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, rect_backTop));
		parallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, rect_backBot));
		setBackground(parallaxBackground);

		// gd.rd is built from this scene. It supplies the room width and, below, objmax, objname,
		// px and py for creating the objects.
		gd.rd = new RoomData(this);
		width = gd.rd.width;

		colItemLink = -1;
		mycam = ma.camera;
		// With the bounds set to the room width and the camera chasing the hero, the view stops
		// scrolling at both room ends.
		mycam.setBounds(0f, 0f, width, 480f);//カメラの最大処理領域
		mycam.setBoundsEnabled(true);

		//HUD消去・再追加
		mycam.setHUD(null);
		// The old HUD is dropped and a new one set, so no HUD widget of the previous scene carries
		// over before the new ones are attached.
		myhud = new HUD();
		mycam.setHUD(myhud);

		phase = PHASE.WAIT;

		//キャラの生成とか
		hero = getanisp(this.folderName, "hero",4,2);
		// The hero is put at the saved pd.px with its feet on the ground line.
		hero.setPosition(pd.px, under-hero.getHeight());
		hero.setZIndex(ZTAG_HERO);
		attachChild(hero);

		//キャラが画面の左半分にいるときは，キャラを裏返す
		if(hero.getX()<400-hero.getWidth()/2){
			// Flipped means facing right, as moveRight sets it true. For a hero 100 wide, any x
			// below 350 starts facing right.
			hero.setFlippedHorizontal(true);
		}

		//カメラがキャラについていく
		mycam.setChaseEntity(hero);

		//左右にある背景部分の生成
		if(width<800){
			// For a room narrower than the 800-wide screen, HUD fillers cover the gap. For width
			// 600 the gap is 200: the left one covers 0 to 100, and the right one starts at 800
			// with width -100, so it covers 700 to 800.
			rect_backLeft = new Rectangle(0,0,(800-width)/2,480,ma.getVertexBufferObjectManager());
			rect_backLeft.setColor(cl);
			rect_backRight = new Rectangle(800,0,-(800-width)/2,480,ma.getVertexBufferObjectManager());
			rect_backRight.setColor(cl);
			myhud.attachChild(rect_backLeft);
			myhud.attachChild(rect_backRight);
		}

		int ry = 40;
		// The ground is never wider than the screen. It is re-centered on the camera instead of
		// spanning the whole room.
		int rx = (width<800) ? width : 800;

		//地面の生成 TOP
		rect_groundTop = new Rectangle(0,under,rx,10,ma.getVertexBufferObjectManager());
		rect_groundTop.setColor(0.5f,0.5f,0.5f);
		rect_groundTop.setZIndex(ZTAG_GTOP);
		attachChild(rect_groundTop);

		//地面の生成 BOTTOM
		rect_groundBot = new Rectangle(0,under,rx,40,ma.getVertexBufferObjectManager());
		rect_groundBot.setColor(0.3f,0.3f,0.3f);
		rect_groundBot.setZIndex(ZTAG_GBOT);
		attachChild(rect_groundBot);

		//左右の線の生成
		for(int i=0;i<2;i++){
			rect_side[i] = new Rectangle(0,ry,side,340,ma.getVertexBufferObjectManager());
			rect_side[i].setColor(0.5f,0.4f,0.3f);
			attachChild(rect_side[i]);
			rect_side[i].setZIndex(ZTAG_BACK);

			if(pd.inRoom==11){
				rect_side[i].setColor(0.3f,0.3f,0.3f);
			}
			if(pd.inRoom==9){
				rect_side[i].setColor(0.3f,0.3f,0.3f);
			}
			if(pd.inRoom==13){
				rect_side[i].setColor(0.3f,0.3f,0.3f);
			}
		}

		//線の位置
		rect_side[0].setX(0);
		rect_side[1].setX((width-side));

		//地面を画面にぴったりにするためのもの
		rect_groundTop.setX(mycam.getCenterX()-rect_groundTop.getWidth()/2);
		// Centering puts the ground's middle at the camera center. For center 400 and ground width
		// 800, x becomes 0.
		rect_groundBot.setX(mycam.getCenterX()-rect_groundBot.getWidth()/2);

		//イベント中のタッチ受付までのカウント
		interval = 0;

		/* テキスト表示系 */
		isWinTex = false;

		//テキスト表示のウィンドウ
		window_text = getsp("ui", "window_text");
		window_text.setPosition(400-window_text.getWidth()/2,10);
		window_text.setZIndex(ZTAG_HUD_WINDOW);

		//テキストが書かれるとこ
		text = getTEXT_L(gd.font_24,100);
		text.setColor(1,1,1);
		text.setPosition(window_text.getX()+16,window_text.getY()+8);
		text.setZIndex(ZTAG_HUD_TEXT);

		//アイテムメニュー表示ボタン置かれるとこ
		bt_itemmenu = getbtanisp("ui", "bt_itemmenu", 1, 2);
		// The item menu button sits in the bottom-right corner with a 10 px margin, and the think
		// button sits 10 px to its left.
		bt_itemmenu.setPosition(800-bt_itemmenu.getWidth()-10,480-bt_itemmenu.getHeight()-10);
		myhud.attachChild(bt_itemmenu);

		//考えるメニュー表示ボタン置かれるとこ
		bt_thinkmenu = getbtanisp("ui", "bt_think", 1, 2);
		bt_thinkmenu.setPosition(bt_itemmenu.getX()-bt_thinkmenu.getWidth()-10,480-bt_thinkmenu.getHeight()-10);
		myhud.attachChild(bt_thinkmenu);

		//メニューウィンドウほか
		sp_cake = getsp("ui", "cake");
		sp_cake.setPosition(380,130);
		text_cake = getTEXT_C(gd.font_30,10);
		window_menu = getsp("ui", "window_menu");
		window_menu.setPosition(10, 120);
		window_menu.setZIndex(ZTAG_HUD_MENU);

		//アイテムたち
		bt_item = new BTsprite[10];
		// The slots form a grid of 5 columns and 2 rows, 110 px apart. For i = 7 that is column 2,
		// row 1, so x is the menu x + 232 and y is the menu y + 150.
		for(int i=0;i<bt_item.length;i++){
			bt_item[i] = getbtsp("ui", "bt_item");
			bt_item[i].setPosition(window_menu.getX()+12+(i%5)*110,
			window_menu.getY()+40+(i/5)*110);
			bt_item[i].setZIndex(ZTAG_HUD_BTS);
		}

		for(int i=0;i<tsc.length;i++){
			tsc[i] = new TemporarySpriteClass(ma);
		}

		//選択したアイテムの番号
		selectNum = -1;

		//調べるボタン
		ttr_use = (TiledTextureRegion)getanisp("ui", "bt_use", 1, 2).getTiledTextureRegion();
		// The two tiles of one texture become separate buttons: tile 0 is look and tile 1 is use.
		bt_siraberu = getbtsp((TextureRegion)this.ttr_use.getTextureRegion(0));
		bt_siraberu.setPosition(620,200);

		//使うボタン
		bt_use = getbtsp((TextureRegion)this.ttr_use.getTextureRegion(1));
		bt_use.setPosition(620,280);

		//共有ボタン
		ttr_thinks = (TiledTextureRegion)getanisp("ui", "bt_thinks", 1, 2).getTiledTextureRegion();
		// The share and think buttons take the same positions as look and use. This works because
		// opening either menu changes the phase, and the other menu's release is only handled in
		// MAIN.
		bt_share = getbtsp((TextureRegion)this.ttr_thinks.getTextureRegion(0));
		bt_share.setPosition(620,200);

		//思考ボタン
		bt_truethink = getbtsp((TextureRegion)this.ttr_thinks.getTextureRegion(1));
		bt_truethink.setPosition(620,280);

		//考えるメニューについてのテキスト
		text_think = getTEXT_L(gd.font_24,200);
		text_think.setText("糖分ポイントを1消費し、ラキちゃんが\n"+
					  	   "目の前(背後)にある暗号などを考え\n"+
					  	   "ヒントや解決策を導き出します。\n"+
					  	   "考える対象がなかった場合は\n"+
					       "ポイントは消費されません。\n"+
					  	   "ゲームをシェアすることで、糖分ポイントを\n"+
					  	   "1補充することができます。");
		text_think.setPosition(window_menu.getX()+14,window_menu.getY()+80);

		//ステータス
		text_status = getTEXT_L(gd.font_24,50);
		text_status.setPosition(window_menu.getX()+14,window_menu.getY()+8);

		//選択肢
		ttr_choose = (TiledTextureRegion)getanisp("ui", "bt_choose", 1, 2).getTiledTextureRegion();
		for(int i=0;i<2;i++){
			// Each choice text is a child of its button, so it is positioned relative to the
			// button. chnum stays -1 until a kind 12 step fills it.
			bt_choose[i] = getbtsp((TextureRegion)ttr_choose.getTextureRegion(i));
			bt_choose[i].setPosition(400-bt_choose[i].getWidth()/2,140+i*100);
			text_choose[i] = getTEXT_C(gd.font_24,20);
			bt_choose[i].attachChild(text_choose[i]);
			text_choose[i].setColor(0,0,0);
			chnum[i] = -1;
		}

		//暗転
		rect_dark = new Rectangle(0,0,800,480,ma.getVertexBufferObjectManager());
		// A black 800x480 rectangle. Its alpha is changed only by the kind 10 and kind 16 steps.
		rect_dark.setColor(0,0,0);

		//SEの時間カウント
		soundCount = 0;
		scMAX = 0;

		/* ワールドセット */

		//その部屋で使うオブジェクトだけを生成する
		objs = new ObjectData[gd.rd.objmax];

		//オブジェクト名に応じて生成
		for(int i=0;i<gd.rd.objmax;i++){
			// Each name is matched by exact string equality. A name with no match leaves objs[i]
			// null, and it is then never attached or examined.
			if("像1".equals(gd.rd.objname[i])){
				objs[i] = new Zou1OBJ(this);
			}else if("像2".equals(gd.rd.objname[i])){
				objs[i] = new Zou2OBJ(this);
			}else if("像3".equals(gd.rd.objname[i])){
				objs[i] = new Zou3OBJ(this);
			}else if("像4".equals(gd.rd.objname[i])){
				objs[i] = new Zou4OBJ(this);
			}else if("像1破壊".equals(gd.rd.objname[i])){
				objs[i] = new Zou1crashedOBJ(this);
			}else if("段ボール".equals(gd.rd.objname[i])){
				objs[i] = new DanballOBJ(this);
			}else if("引き出し".equals(gd.rd.objname[i])){
				objs[i] = new HikidasiOBJ(this);
			}else if("ゴミ箱".equals(gd.rd.objname[i])){
				objs[i] = new GomibakoOBJ(this);
			}else if("マメ0".equals(gd.rd.objname[i])){
				objs[i] = new Mame0OBJ(this);
			}else if("倉庫ドア".equals(gd.rd.objname[i])){
				objs[i] = new SoukoDoorOBJ(this);
			}else if("大部屋1ドア倉庫行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR1toSouko(this);
			}else if("ホワイトボード".equals(gd.rd.objname[i])){
				objs[i] = new WhiteBoardOBJ(this);
			}else if("自販機".equals(gd.rd.objname[i])){
				objs[i] = new JihankiOBJ(this);
			}else if("戸棚".equals(gd.rd.objname[i])){
				objs[i] = new TodanaOBJ(this);
			}else if("絵画".equals(gd.rd.objname[i])){
				objs[i] = new PictureOBJ(this);
			}else if("ガチャポン".equals(gd.rd.objname[i])){
				objs[i] = new GachaponOBJ(this);
			}else if("テレビ".equals(gd.rd.objname[i])){
				objs[i] = new TVOBJ(this);
			}else if("大部屋1ドア小部屋1行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR1toMR1(this);
			}else if("小部屋1ドア大部屋1行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_MR1toBR1(this);
			}else if("大部屋1ドア大部屋2行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR1toBR2(this);
			}else if("大部屋2ドア大部屋1行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR2toBR1(this);
			}else if("大部屋2ドアトイレ行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR2toToilet(this);
			}else if("大部屋2ドア風呂行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR2toBath(this);
			}else if("大部屋2ドア大部屋3行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR2toBR3(this);
			}else if("電気".equals(gd.rd.objname[i])){
				objs[i] = new DenkiOBJ(this);
			}else if("木箱".equals(gd.rd.objname[i])){
				objs[i] = new KibakoOBJ(this);
			}else if("やかん".equals(gd.rd.objname[i])){
				objs[i] = new YakanOBJ(this);
			}else if("観葉植物".equals(gd.rd.objname[i])){
				objs[i] = new PlantOBJ(this);
			}else if("体重計".equals(gd.rd.objname[i])){
				objs[i] = new TaijukeiOBJ(this);
			}else if("血圧計".equals(gd.rd.objname[i])){
				objs[i] = new KetsuatsukeiOBJ(this);
			}else if("電気箱".equals(gd.rd.objname[i])){
				objs[i] = new DenkibakoOBJ(this);
			}else if("トイレドア".equals(gd.rd.objname[i])){
				objs[i] = new Door_Toilet(this);
			}else if("便器".equals(gd.rd.objname[i])){
				objs[i] = new BenkiOBJ(this);
			}else if("小便器".equals(gd.rd.objname[i])){
				objs[i] = new SyoubenkiOBJ(this);
			}else if("鏡".equals(gd.rd.objname[i])){
				objs[i] = new KagamiOBJ(this);
			}else if("風呂ドア".equals(gd.rd.objname[i])){
				objs[i] = new Door_Bath(this);
			}else if("風呂棚".equals(gd.rd.objname[i])){
				objs[i] = new BathTanaOBJ(this);
			}else if("ふろおけ".equals(gd.rd.objname[i])){
				objs[i] = new HurookeOBJ(this);
			}else if("風呂椅子".equals(gd.rd.objname[i])){
				objs[i] = new HuroisuOBJ(this);
			}else if("カラン".equals(gd.rd.objname[i])){
				objs[i] = new KaranOBJ(this);
			}else if("浴槽".equals(gd.rd.objname[i])){
				objs[i] = new BathOBJ(this);
			}else if("大部屋3ドア大部屋2行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR3toBR2(this);
			}else if("大部屋3ドア小部屋2行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR3toMR2(this);
			}else if("大部屋3ドア小部屋3行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR3toMR3(this);
			}else if("出口ドア".equals(gd.rd.objname[i])){
				objs[i] = new Door_Exit(this);
			}else if("受付".equals(gd.rd.objname[i])){
				objs[i] = new UketukeOBJ(this);
			}else if("テーブル".equals(gd.rd.objname[i])){
				objs[i] = new TableOBJ(this);
			}else if("彫刻".equals(gd.rd.objname[i])){
				objs[i] = new TyokokuOBJ(this);
			}else if("ダミースイッチ".equals(gd.rd.objname[i])){
				objs[i] = new DummyswitchOBJ(this);
			}else if("小部屋2ドア大部屋3行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_MR2toBR3(this);
			}else if("物質変換機".equals(gd.rd.objname[i])){
				objs[i] = new MachineOBJ(this);
			}else if("小部屋2タンス".equals(gd.rd.objname[i])){
				objs[i] = new TansuMR2OBJ(this);
			}else if("電源パネル".equals(gd.rd.objname[i])){
				objs[i] = new PanelOBJ(this);
			}else if("机小部屋3".equals(gd.rd.objname[i])){
				objs[i] = new DeskMR3OBJ(this);
			}else if("小部屋3ドア大部屋3行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_MR3toBR3(this);
			}else if("小部屋3エレベーター".equals(gd.rd.objname[i])){
				objs[i] = new Elevator_MR3(this);
			}else if("エレベーターメイン".equals(gd.rd.objname[i])){
				objs[i] = new Elevator_Main(this);
			}else if("ボタン".equals(gd.rd.objname[i])){
				objs[i] = new ButtonOBJ(this);
			}else if("マメ6".equals(gd.rd.objname[i])){
				objs[i] = new Mame6OBJ(this);
			}else if("大部屋4エレベーター".equals(gd.rd.objname[i])){
				objs[i] = new Elevator_BR4(this);
			}else if("大部屋4ドア小部屋4行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_BR4toMR4(this);
			}else if("マメ4".equals(gd.rd.objname[i])){
				objs[i] = new Mame4OBJ(this);
			}else if("花瓶".equals(gd.rd.objname[i])){
				objs[i] = new BaseOBJ(this);
			}else if("大ホワイトボード".equals(gd.rd.objname[i])){
				objs[i] = new BigwhiteboardOBJ(this);
			}else if("サボテン".equals(gd.rd.objname[i])){
				objs[i] = new SabotenOBJ(this);
			}else if("砂漠の絵".equals(gd.rd.objname[i])){
				objs[i] = new Picture_desertOBJ(this);
			}else if("小部屋4ドア大部屋4行き".equals(gd.rd.objname[i])){
				objs[i] = new Door_MR4toBR4(this);
			}else if("ラストパネル".equals(gd.rd.objname[i])){
				objs[i] = new LastPanelOBJ(this);
			}else if("地下室1エレベーター".equals(gd.rd.objname[i])){
				objs[i] = new Elevator_UR1(this);
			}else if("地下室1箱".equals(gd.rd.objname[i])){
				objs[i] = new HakoUR1OBJ(this);
			}else if("破片".equals(gd.rd.objname[i])){
				objs[i] = new HahenOBJ(this);
			}else if("コーン".equals(gd.rd.objname[i])){
				objs[i] = new CornOBJ(this);
			}else if("箱積み".equals(gd.rd.objname[i])){
				objs[i] = new HakotumiOBJ(this);
			}else if("電気スタンド".equals(gd.rd.objname[i])){
				objs[i] = new StandOBJ(this);
			}else if("地下室2エレベーター".equals(gd.rd.objname[i])){
				objs[i] = new Elevator_UR2(this);
			}else if("地下室2棚".equals(gd.rd.objname[i])){
				objs[i] = new TanaUR2OBJ(this);
			}else if("地下室2机".equals(gd.rd.objname[i])){
				objs[i] = new DeskUR2OBJ(this);
			}else if("ロッカー".equals(gd.rd.objname[i])){
				objs[i] = new LockerOBJ(this);
			}else if("像頭".equals(gd.rd.objname[i])){
				objs[i] = new HeadOBJ(this);
			}

			if(objs[i]!=null){
				objs[i].sp.setZIndex(ZTAG_OBJ);
				// The bottom of the sprite is raised py[i] above the ground line. For a sprite 100
				// high and py 30, y = 380 - 100 - 30 = 250.
				objs[i].sp.setPosition(gd.rd.px[i],
						under-objs[i].sp.getHeight()-gd.rd.py[i]);
				attachChild(objs[i].sp);
			}
		}

		//一枚絵表示用
		tsc_img = new TemporarySpriteClass(ma);

		//最初の部屋で開始前なら画面を暗くしておく
		if(pd.inRoom==0 && pd.flag[0]==false){
			// In room 0 before flag 0 is set, the screen starts black and ads are stopped.
			// rect_dark stays until a kind 10 step fades it out.
			myhud.attachChild(rect_dark); //画面を暗くする黒いやつ
			ma.ADmob_stop();
		}else{
			ma.ADmob_call();//広告出す
		}

		// Sorting runs after every scene child is attached, so the z indices set above take effect
		// together.
		sortChildren();//重ね順を調整

		setOnSceneTouchListener(this);

		//.6sec
		registerUpdateHandler(waitTimer);

		// The starting parallax value is clamped to the band where the camera can move. For hero
		// width 100 and room width 1600 the band is 350 to 1150, so pd.px 200 gives 350 and pd.px
		// 1500 gives 1150.
		if(pd.px<=400-hero.getWidth()/2){
			parallaxBackground.setParallaxValue(400-hero.getWidth()/2);
		}else if(pd.px>=width-400-hero.getWidth()/2){
			parallaxBackground.setParallaxValue(width-400-hero.getWidth()/2);
		}else{
			parallaxBackground.setParallaxValue(pd.px);
		}
		mycam.updateChaseEntity(); //カメラの位置変更

		//地面を画面中央にそろえる
		rect_groundTop.setX(mycam.getCenterX()-rect_groundTop.getWidth()/2);
		rect_groundBot.setX(mycam.getCenterX()-rect_groundBot.getWidth()/2);
	}

	/**
	 * waitTimer sets MAIN after 0.6 seconds. In room 0 with flag 0 unset, it starts the opening
	 * event ec_common[5] instead, which leaves the phase at EVENT.
	 */
	public TimerHandler waitTimer /*Main開始までのディレイ*/ = new TimerHandler(0.6f,new ITimerCallback(){
		@Override
		public void onTimePassed(final TimerHandler timerHandler) {
			phase = PHASE.MAIN;

			//最初の部屋でフラグ0が立っていない場合はじめのイベントの発動
			if(pd.flag[0]==false && pd.inRoom==0){
				//はじめのイベントの設定
				ec = gd.ec_common[5];
				phase = PHASE.EVENT;
				actEvent();
			}
		}
	});

	/**
	 * Returns false if n occurs in v, and true otherwise. For v = {2, 5} and n = 5 it returns
	 * false, and an empty v always gives true.
	 */
	public boolean checkTR(int[] v, int n) {
        for (int i=0 ; i<v.length ; i++) {
            if (v[i] == n) { return false; }
        }
        return true;
    }

	@Override
	public void prepareSoundAndMusic() {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// The back key stops and drops the bgm before finishing the game. The method returns false
		// for every key.
		if(e.getAction()==KeyEvent.ACTION_DOWN){
			if(e.getKeyCode()==KeyEvent.KEYCODE_BACK){
				if(bgm!=null){
					bgm.stop();
					bgm = null;
				}
				this.getBaseActivity().GameFinish();
			}
		}
		return false;
	}

	//Move to left
	boolean moveLeft;
	//Move to right
	boolean moveRight;

	/**
	 * Runs once per frame. moveLeft and moveRight are set by a touch down at the screen edges and
	 * cleared by a release, a cancel or a drag into the middle band. moveLeft wins when both are
	 * set.
	 */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);

		if(phase==PHASE.MAIN){
			// While flag 20 is set and flag 21 is not, val[2] counts frames and any walking resets
			// it. So ec_common[6] starts after 60*20 = 1200 frames without movement.
			if(pd.flag[20] && pd.flag[21]==false){
				pd.val[2]++;
				if(pd.val[2]>=60*20){
					ec = gd.ec_common[6];
					phase = PHASE.EVENT;
					actEvent();
				}
			}
			// Walking loops tiles 0 to 3 at 180 ms each. The animation is started only when none
			// is running, so it does not restart every frame.
			final int an = 180;//ここでアニメーションの画像切り替わり頻度を指定
			if(moveLeft){
				hero.setFlippedHorizontal(false);
				pd.px = (int)(hero.getX()-pd.spd);
				hero.setX(pd.px);
				if(hero.isAnimationRunning()==false){
					hero.animate(new long[]{an, an, an, an}, 0, 3, true);
				}
				// This clamp keeps the hero's left edge at side or more. For example, x 22 with a
				// speed of 5 gives 17, which is set back to 20.
				if(hero.getX()<=side){
					hero.setX(side);
				}

				// The parallax value is only updated inside the same band that init clamps to. So
				// the wall holds still where the camera stops at the room ends.
				if(pd.px>=400-hero.getWidth()/2 && width-400-hero.getWidth()/2>=pd.px){
					parallaxBackground.setParallaxValue(pd.px);
				}
				mycam.updateChaseEntity();
				pd.val[2]=0;
			}else if(moveRight){
				hero.setFlippedHorizontal(true);
				pd.px = (int)(hero.getX()+pd.spd);
				hero.setX(pd.px);
				if(hero.isAnimationRunning()==false){
					hero.animate(new long[]{an, an, an, an}, 0, 3, true);
				}
				if(hero.getX()+hero.getWidth()>=width-side){
					hero.setX(width-side-hero.getWidth());
				}

				if(pd.px>=400-hero.getWidth()/2 && width-400-hero.getWidth()/2>=pd.px){
					parallaxBackground.setParallaxValue(pd.px);
				}
				mycam.updateChaseEntity();
				pd.val[2]=0;
			}else{
				// When no direction is held, the hero shows tile 0 and the walk animation stops.
				if(hero.isAnimationRunning()){
					hero.setCurrentTileIndex(0);
					hero.stopAnimation();
				}
			}

			// The ground is re-centered on the camera each frame so it always fills the visible
			// screen.
			rect_groundTop.setX(mycam.getCenterX()-rect_groundTop.getWidth()/2);
			rect_groundBot.setX(mycam.getCenterX()-rect_groundBot.getWidth()/2);

		}else if(phase==PHASE.EVENT){
			// The count is capped at 20, which is all the touch check needs.
			if(interval<20){
				interval++;
			}
		}else if(phase==PHASE.SOUNDWAIT){
			// soundCount counts frames in SOUNDWAIT, and the event moves on once it exceeds scMAX.
			// With scMAX 30, that happens on the 31st frame.
			soundCount++;
			if(soundCount>scMAX){
				ec.pr++;
				phase = PHASE.EVENT;
				actEvent();
			}
		}else if(phase==PHASE.MENU){
			// The status text refreshes every 60 frames. For playTime 7500, hun = 7500/3600 = 2
			// and byo = (7500 - 7200)/60 = 5.
			if(pd.playTime%60==0){
				int hun = (int)((pd.playTime)/3600);
				int byo = (int)(((pd.playTime)-hun*60*60)/60);
				text_status.setText("経過時間 "+hun+"分"+byo+"秒 マメ "+pd.isHaveMame());
			}
		}

		// Entities queued in delsp and Huddelsp are detached here, during the update pass, and the
		// queues are emptied.
		for(IEntity ie:delsp){
			this.detachChild(ie);
		}
		delsp.clear();

		for(IEntity ie:Huddelsp){
			myhud.detachChild(ie);
		}
		Huddelsp.clear();
		// playTime grows by one every frame in every phase. The menu shows it as 60 frames per
		// second and 3600 per minute.
		pd.playTime++;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pte) {
		float x = pte.getX();
		float y = pte.getY();
		pos = new POS(x,y);
		EventClass pec;
		// coff is the scene x of the visible screen's left edge. For camera center 1000, coff is
		// 600, so the left zone is x < 800 and the right zone is x > 1200.
		final float coff = mycam.getCenterX()-400;

		// During a quiz, every touch action goes to the quiz. A non-null event means the quiz is
		// done, so it is removed and that event plays.
		if(phase==PHASE.QUIZING){
			pec = quiz.myTouchEvent(pte);

			if(pec!=null){
				quiz.det();
				ec=pec;
				phase = PHASE.EVENT;
				actEvent();
			}
		}else if(pte.getAction()==TouchEvent.ACTION_DOWN){
			if(phase==PHASE.MAIN){
				// A touch on the hero examines the first existing object whose horizontal span
				// strictly contains the hero's center x. A center exactly on an edge does not
				// count. With no match, or an object with no event, ec_common[0] plays.
				if(Col.hitcheck(this, hero)){
					boolean found=false;
					for(int i=0;i<objs.length;i++){
						if(objs[i]!=null){
							if(objs[i].exist){
								if(hero.getX()+hero.getWidth()/2>objs[i].sp.getX()
								&& hero.getX()+hero.getWidth()/2<objs[i].sp.getX()+objs[i].sp.getWidth()){
									found=true;
									exobj=objs[i];
									ec=objs[i].getEvent(pd);
									phase=PHASE.EVENT;

									//イベントが設定されてなかった場合，ダミーを再生
									if(ec==null){
										ec = gd.ec_common[0];
									}
									//最初のメッセージの再生
									actEvent();
									break;
								}
							}
						}
					}

					if(found==false){ //どのオブジェクトも調べてなかった場合
						ec = gd.ec_common[0];
						phase=PHASE.EVENT;
						actEvent();
					}
					// Returning here keeps a touch on the hero from also starting a walk.
					return false;
				}

				// Above the ground, only the outer 200 px zones start walking, and a touch down in
				// the middle does nothing.
				if(y<under){
					if(x<200+coff){
						moveLeft = true;
					} else if(x>600+coff){
						moveRight = true;
					}
				}else{
					bt_itemmenu.checkTouch();
					bt_thinkmenu.checkTouch();
				}
			}else if(phase==PHASE.EVENT){
				// Touches in the first 20 frames of a step are ignored. The end path here closes
				// the text and returns to MAIN without checking actflag; only the end path in
				// actEvent saves.
				if(interval >= 20){
					interval = 0;
					ec.pr++;
					if(ec.pr >= ec.eoc.length){
						ec.pr = 0;
						detTexts();
						phase=PHASE.MAIN;
						hero.setCurrentTileIndex(0);
					}else{
						actEvent();
					}
				}
			}else if(phase==PHASE.MENU){
				bt_itemmenu.checkTouch();
				for(int i=0;i<bt_item.length;i++){
					// Empty slots (-1) are not checked, so they cannot be pressed.
					if(pd.pocketItem[i]!=-1){
						bt_item[i].checkTouch();
					}
				}
				bt_siraberu.checkTouch();
				bt_use.checkTouch();
				return false;
			}else if(phase==PHASE.THINK){
				bt_thinkmenu.checkTouch();
				bt_share.checkTouch();
				bt_truethink.checkTouch();
			}else if(phase==PHASE.IMAGE){
				// Any touch closes the picture and returns to MAIN. The kind 11 step already set
				// ec.pr to 0, so no later steps of that event play.
				phase=PHASE.MAIN;
				tsc_img.release(myhud, img);
				bt_itemmenu.setColor(1,1,1);
				bt_thinkmenu.setColor(1,1,1);
				detTexts();
				hero.setCurrentTileIndex(0);
			}else if(phase==PHASE.CHOOSE){
				bt_choose[0].checkTouch();
				bt_choose[1].checkTouch();
			}

		}else if(pte.getAction()==TouchEvent.ACTION_MOVE){
			// A drag into the middle band stops walking in every phase, not only MAIN.
			if(x>=200+coff && x<=600+coff){
				moveLeft = false;
				moveRight = false;
			}
		}else if(pte.getAction()==TouchEvent.ACTION_UP || pte.getAction()==TouchEvent.ACTION_CANCEL){
			if(phase==PHASE.MAIN){
				moveLeft = false;
				moveRight = false;
				// Menus open on release over their button, not on press. Walking is stopped first.
				if(bt_itemmenu.checkRelease()){
					setItemMenus();
					gd.se_menu.play();
				}else if(bt_thinkmenu.checkRelease()){
					setThinkMenus();
					gd.se_menu.play();
				}
			}else if(phase==PHASE.MENU){
				boolean found;
				// Releasing the item menu button again closes the menu and returns to MAIN.
				if(bt_itemmenu.checkRelease()){
					detItemMenus();
					gd.se_menu.play();
				}
				for(int i=0;i<bt_item.length;i++){
					// Choosing a slot shows the item name, then recolors all slots: empty ones
					// grey, the chosen one pink, the rest white.
					if(bt_item[i].checkRelease()){
						gd.se_press.play();
						text.setText(gd.id[pd.pocketItem[i]].name+"だよ。");
						selectNum = i;
						bt_siraberu.setVisible(true);
						bt_use.setVisible(true);
						for(int j=0;j<bt_item.length;j++){
							if(pd.pocketItem[j]==-1){
								bt_item[j].setColor(0.3f, 0.3f, 0.3f);
							}else{
								bt_item[j].setColor(1,1,1);
								if(j==selectNum){
									bt_item[j].setColor(1,0.6f,0.6f);
								}
							}
						}
					}
				}
				// Look replaces the text with the chosen item's info, and the menu stays open.
				if(bt_siraberu.checkRelease()){
					text.setText(gd.id[pd.pocketItem[selectNum]].info);
					gd.se_press.play();
				}else if(bt_use.checkRelease()){
					// The item number is stored before detItemMenus, which must run while
					// pd.pocketItem still matches the loaded icons. If the object under the hero
					// has no item event, ec_common[2] plays; if there is no object, ec_common[1]
					// plays.
					pd.useItemNum = pd.pocketItem[selectNum];
					detItemMenus();
					found=false;
					//目の前のオブジェクトにアイテムを使うイベントを探す
					for(int i=0;i<objs.length;i++){
						if(objs[i]!=null){
							if(objs[i].exist){
								if(hero.getX()+hero.getWidth()/2>objs[i].sp.getX()
								&& hero.getX()+hero.getWidth()/2<objs[i].sp.getX()+objs[i].sp.getWidth()){
									found=true;
									exobj=objs[i];
									ec=objs[i].getItemEvent(pd);
									phase=PHASE.EVENT;
									if(ec==null){
										ec = gd.ec_common[2];
									}

									actEvent();
									break;
								}
							}
						}
					}
					if(found==false){
						ec = gd.ec_common[1];
						phase=PHASE.EVENT;
						actEvent();
					}
				}
			}else if(phase==PHASE.THINK){
				boolean found;
				if(bt_thinkmenu.checkRelease()){
					detThinkMenus();
					gd.se_menu.play();
				}

				// Sharing sends a fixed message, adds one cake and saves all data at once instead
				// of waiting for an event to end, then closes the menu.
				if(bt_share.checkRelease()){
					String s = "例によって監禁されてしまったので、謎の家からの脱出を図っています。糖分補給中です。\n";
					s += "-監禁サレ体質ソノニ https://share.example/app #監禁サレ体質ソノニ";
					sendTweet(s);
					pd.cake++;
					gd.se_press.play();
					SPUtil.getInstance(ma).save_all(pd,gd);
					detThinkMenus();
				}else if(bt_truethink.checkRelease()){
					// Thinking with no object under the hero, or an object with no think event,
					// plays ec_common[3] and costs nothing.
					detThinkMenus();
					found=false;
					for(int i=0;i<objs.length;i++){
						if(objs[i]!=null){
							if(objs[i].exist){
								if(hero.getX()+hero.getWidth()/2>objs[i].sp.getX()
								&& hero.getX()+hero.getWidth()/2<objs[i].sp.getX()+objs[i].sp.getWidth()){
									found=true;
									ec=objs[i].getThinkEvent(pd);
									phase=PHASE.EVENT;
									if(ec==null){
										ec = gd.ec_common[3];
									}else{
										// A think event costs one cake. With 0 cakes, ec_common[4]
										// plays instead and nothing is taken.
										if(pd.cake>0){
											pd.cake--;
										}else{
											ec = gd.ec_common[4];
										}
									}

									actEvent();
									break;
								}
							}
						}
					}
					if(found==false){
						ec = gd.ec_common[3];
						phase=PHASE.EVENT;
						actEvent();
					}
				}
			}else if(phase==PHASE.CHOOSE){
				for(int i=0;i<2;i++){
					// Both choice buttons leave the HUD, and the released one's chnum value picks
					// the next event from exobj.
					if(bt_choose[i].checkRelease()){
						gd.se_press.play();
						bt_choose[i].scReset();
						myhud.detachChild(bt_choose[0]);
						myhud.detachChild(bt_choose[1]);
						ec=exobj.getec(chnum[i]);
						phase=PHASE.EVENT;
						actEvent();
					}
				}
			}
			// lastbt is cleared after every release or cancel, in every phase.
			lastbt=null;
		}
		return false;
	}

	/**
	 * Opens the item menu. It sets MENU, opens the text window, shows play time and mame, and
	 * colors each slot white when filled and grey when empty.
	 */
	private void setItemMenus(){
		phase = PHASE.MENU;
		setTexts();
		myhud.attachChild(window_menu);
		int hun = (int)((pd.playTime)/3600);
		int byo = (int)(((pd.playTime)-hun*60*60)/60);
		text_status.setText("経過時間 "+hun+"分"+byo+"秒 マメ "+pd.isHaveMame());

		myhud.attachChild(text_status);
		for(int i=0;i<bt_item.length;i++){
			myhud.attachChild(bt_item[i]);
			if(pd.pocketItem[i]!=-1){
				bt_item[i].setColor(1,1,1);
			}else{
				bt_item[i].setColor(0.3f,0.3f,0.3f);
			}
			if(pd.pocketItem[i]!=-1){
				// Each occupied slot loads its icon from the item number in the file name. For
				// item 3, that is item/item_3.png.
				sp_item[i] = tsc[i].getSprite(128, "item/item_"+pd.pocketItem[i]+".png");
				sp_item[i].setPosition(bt_item[i]);

				myhud.attachChild(sp_item[i]);
				sp_item[i].setZIndex(ZTAG_HUD_ICONS);
			}
		}
		// Tile 1 marks the item menu button as open, and the think button is greyed while the menu
		// is up.
		bt_itemmenu.setCurrentTileIndex(1);

		if(pd.isNonePocket()){
			text.setText("何も持ってないよ。");
		}else{
			text.setText("今はこういうのを持ってるよ。");
		}
		selectNum = -1;
		myhud.attachChild(bt_siraberu);
		myhud.attachChild(bt_use);
		bt_siraberu.setVisible(false);
		bt_use.setVisible(false);
		bt_thinkmenu.setColor(0.3f,0.3f,0.3f);
	}

	/**
	 * Closes the item menu, returns to MAIN and undoes what setItemMenus attached.
	 */
	private void detItemMenus(){
		phase = PHASE.MAIN;
		detTexts();
		myhud.detachChild(window_menu);
		myhud.detachChild(text_status);
		for(int i=0;i<bt_item.length;i++){
			myhud.detachChild(bt_item[i]);
			// Icons are released for the occupied slots only, matching the ones setItemMenus
			// loaded. This relies on pd.pocketItem being unchanged since then.
			if(pd.pocketItem[i]!=-1){
				tsc[i].release(myhud, sp_item[i]);
			}
		}
		bt_itemmenu.setCurrentTileIndex(0);
		selectNum = -1;
		myhud.detachChild(bt_siraberu);
		myhud.detachChild(bt_use);
		bt_thinkmenu.setColor(1,1,1);
	}

	/**
	 * Attaches the text window and text only when they are not already on the HUD.
	 */
	private void setTexts(){
		if(isWinTex==false){
			myhud.attachChild(window_text);
			myhud.attachChild(text);
			isWinTex=true;
		}
	}

	/**
	 * Detaches them only when attached. It always re-lights both menu buttons, so any step that
	 * closes the text also re-enables the look of the buttons.
	 */
	private void detTexts(){
		if(isWinTex){
			myhud.detachChild(window_text);
			myhud.detachChild(text);
			isWinTex=false;
		}
		bt_itemmenu.setColor(1,1,1);
		bt_thinkmenu.setColor(1,1,1);
	}

	/**
	 * Opens the think menu: it sets THINK, shows the cake count and the explanation, and greys the
	 * item button.
	 */
	private void setThinkMenus(){
		phase = PHASE.THINK;
		myhud.attachChild(window_menu);
		myhud.attachChild(sp_cake);
		text_cake.setText("×"+pd.cake);
		// The count is placed just right of the cake sprite and centered on it vertically.
		text_cake.setPosition(sp_cake.getX()+sp_cake.getHeight()+10,
				 sp_cake.getY()+sp_cake.getHeight()/2-text_cake.getHeight()/2);
		myhud.attachChild(text_cake);
		myhud.attachChild(text_think);
		bt_thinkmenu.setCurrentTileIndex(1);
		myhud.attachChild(bt_share);
		myhud.attachChild(bt_truethink);
		bt_itemmenu.setColor(0.3f,0.3f,0.3f);
	}

	private void detThinkMenus(){
		phase = PHASE.MAIN;
		myhud.detachChild(window_menu);
		myhud.detachChild(sp_cake);
		myhud.detachChild(text_cake);
		myhud.detachChild(text_think);
		bt_thinkmenu.setCurrentTileIndex(0);
		myhud.detachChild(bt_share);
		myhud.detachChild(bt_truethink);
		bt_itemmenu.setColor(1,1,1);

		// Both buttons are reset so a press left on them does not carry over to the next opening.
		bt_truethink.scReset();
		bt_share.scReset();
	}

	//現在のイベントの一コマを種類ごとに実行する
	private void actEvent(){
		// Both menu buttons are greyed for the whole event. detTexts or the menu closing paths
		// light them again.
		bt_itemmenu.setColor(0.3f,0.3f,0.3f);
		bt_thinkmenu.setColor(0.3f,0.3f,0.3f);
		boolean stepDone = true;

		// Runs the current step of ec and chains on. Steps that leave stepDone true finish at once,
		// so the next step runs by recursion in the same call. Steps that set stepDone to false wait
		// for a touch, a timer, a frame count or a modifier before ec.pr moves on.
		if(ec.eoc[ec.pr].kind==0){
			String s = ec.eoc[ec.pr].text;
			//Rnd入っているなら、ランダムに*に置き換え
			if(s.indexOf("Rnd")!=-1){
				s=s.replaceAll("Rnd","");

				StringBuilder sb = new StringBuilder(s);
				for(int i=1;i<s.length()-1;i++){
					if(random.nextInt(10)<7){
						sb.setCharAt(i,'*');
					}
				}
				s=sb.toString();
			}

			setTexts();//テキストボックスを開く
			text.setText(s);
			// intB picks the hero tile. intA 0, 1 and 2 play press, get and mame sounds, and any
			// other value is silent. The step waits for a touch.
			hero.setCurrentTileIndex(ec.eoc[ec.pr].intB);
			stepDone = false;
			if(ec.eoc[ec.pr].intA==0){
				gd.se_press.play();
			}else if(ec.eoc[ec.pr].intA==1){
				gd.se_get.play();
			}else if(ec.eoc[ec.pr].intA==2){
				gd.se_mame.play();
			}
		}else if(ec.eoc[ec.pr].kind==1){
			// Steps of kinds 1 to 5 change pd, mark actflag so the end of the event saves, and
			// finish at once.
			pd.getItem(ec.eoc[ec.pr].intA);
			actflag=true;
		}else if(ec.eoc[ec.pr].kind==2){
			pd.detItem(ec.eoc[ec.pr].intA);
			actflag=true;
		}else if(ec.eoc[ec.pr].kind==3){
			// The flag is set only when intB is exactly 1, and any other intB clears it.
			if(ec.eoc[ec.pr].intB==1){
				pd.flag[ec.eoc[ec.pr].intA] = true;
			}else{
				pd.flag[ec.eoc[ec.pr].intA] = false;
			}
			actflag=true;
		}else if(ec.eoc[ec.pr].kind==4){
			// Adds intB to val[intA]. For val 3 and intB -1, the result is 2.
			pd.val[ec.eoc[ec.pr].intA] += ec.eoc[ec.pr].intB;
			actflag=true;
		}else if(ec.eoc[ec.pr].kind==5){
			pd.mame[ec.eoc[ec.pr].intA] = true;
			actflag=true;
		}else if(ec.eoc[ec.pr].kind==6){
			// intA 0 to 4 selects the quiz. ec.pr goes back to 0 because the quiz returns a new
			// event when done, which replaces this one.
			detTexts();
			phase=PHASE.QUIZING;
			hero.setCurrentTileIndex(5);
			quiz = null;
			LOGd(""+ec.eoc[ec.pr].intA);
			if(ec.eoc[ec.pr].intA==0){
				quiz = new TodanaQuizClass(this);
			}else if(ec.eoc[ec.pr].intA==1){
				quiz = new BR1DoorQuizClass(this);
			}else if(ec.eoc[ec.pr].intA==2){
				quiz = new DenkibakoQuizClass(this);
			}else if(ec.eoc[ec.pr].intA==3){
				quiz = new MachineQuizClass(this);
			}else if(ec.eoc[ec.pr].intA==4){
				quiz = new KinkoQuizClass(this);
			}
			quiz.set();

			stepDone = false;
			ec.pr=0;
			bt_itemmenu.setColor(0.3f,0.3f,0.3f);
			bt_thinkmenu.setColor(0.3f,0.3f,0.3f);
		}else if(ec.eoc[ec.pr].kind==7 || ec.eoc[ec.pr].kind==13){
			//エリア移動
			hero.setCurrentTileIndex(5);
			// pd.inRoom and pd.px are written first, so the AreaScene built in the callback opens
			// at the new room and position. A 0.3 s fade to black and a 0.1 s delay run first.
			pd.inRoom=ec.eoc[ec.pr].intA;
			pd.px=ec.eoc[ec.pr].intB;
			if(ec.eoc[ec.pr].kind==7){
				gd.se_open.play();
			}
			if(ec.eoc[ec.pr].kind==13){
				gd.se_elevator.play();
			}

			phase=PHASE.MOVE;
			Rectangle rect = new Rectangle(0,0,800,480,ma.getVertexBufferObjectManager());
			rect.setColor(0,0,0);
			rect.registerEntityModifier(new SequenceEntityModifier(
				new AlphaModifier(0.3f,0,1),
				new DelayModifier(0.1f,new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						// ec.pr was not advanced by this step, so this still reads the room-change
						// step and plays the close sound only for kind 7.
						if(ec.eoc[ec.pr].kind==7){
							gd.se_close.play();
						}
						// Textures are reset and the scene list is cleared before the new scene is
						// set, so only the new scene remains in the list.
						ma.intAd_call();
						ma.getResourceUtil().resetAllTexture();
						KeyListenScene scene = new AreaScene(ma);
						ma.getSceneArray().clear();
						ma.appendScene(scene);
						ma.getEngine().setScene(scene);
					}})
			));
			myhud.attachChild(rect);
			stepDone = false;
		}else if(ec.eoc[ec.pr].kind==8){
			// Every non-null entry of objs is refreshed.
			for(int i=0;i<objs.length;i++){
				if(objs[i]!=null){
					objs[i].Update();
				}
			}
		}else if(ec.eoc[ec.pr].kind==9){
			//結果画面へ
			phase=PHASE.MOVE;
			// MOVE turns off touch handling while the fade runs.
			Rectangle rect = new Rectangle(0,0,800,480,ma.getVertexBufferObjectManager());
			rect.setColor(1,1,1);
			// This is a 1 second white fade into ResultScene. stepDone stays true here, so any
			// steps after this one run immediately while the fade plays.
			rect.registerEntityModifier(new SequenceEntityModifier(
					new AlphaModifier(1,0,1),
					new DelayModifier(0.1f,new IEntityModifier.IEntityModifierListener(){
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							LOGd("gg");
							ma.getResourceUtil().resetAllTexture();
							KeyListenScene scene = new ResultScene(ma);
							ma.getSceneArray().clear(); //Sceneのリストの削除
							ma.appendScene(scene); //Scene追加
							ma.getEngine().setScene(scene);
						}})
				));
			myhud.attachChild(rect);
		}else if(ec.eoc[ec.pr].kind==10){
			detTexts();
			bt_itemmenu.setColor(0.3f,0.3f,0.3f);
			bt_thinkmenu.setColor(0.3f,0.3f,0.3f);
			phase=PHASE.LIGHTING;
			// The rectangle fades from 1 to 0 over 1 s, is detached, and the event then goes on
			// with the next step. It only shows if init or a kind 16 step attached it.
			rect_dark.registerEntityModifier(new AlphaModifier(1,1,0,new IEntityModifier.IEntityModifierListener(){
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					myhud.detachChild(pItem);
					ec.pr++;
					phase=PHASE.EVENT;
					actEvent();
				}
			}));
			stepDone = false;
		}else if(ec.eoc[ec.pr].kind==16){
			bt_itemmenu.setColor(0.3f,0.3f,0.3f);
			bt_thinkmenu.setColor(0.3f,0.3f,0.3f);
			detTexts();
			phase=PHASE.LIGHTING;
			// Alpha is set to 0 before attaching, so the rectangle fades in to black over 1 s
			// instead of flashing. It stays attached for a later kind 10 step.
			rect_dark.setAlpha(0f);
			myhud.attachChild(rect_dark);
			rect_dark.registerEntityModifier(new AlphaModifier(1,0,1,new IEntityModifier.IEntityModifierListener(){
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					ec.pr++;
					phase=PHASE.EVENT;
					actEvent();
				}
			}));
			stepDone = false;

		}else if(ec.eoc[ec.pr].kind==11){
			phase = PHASE.IMAGE;
			String s="";
			// intA 0 shows board and intA 1 shows deskmemo. ec.pr goes back to 0, and the next
			// touch in IMAGE returns to MAIN, so steps after this one do not play.
			if(ec.eoc[ec.pr].intA==0){
				s="board";
			}else if(ec.eoc[ec.pr].intA==1){
				s="deskmemo";
			}
			img = tsc_img.getSprite(512, "images/"+s+".png");
			img.setPosition(400-img.getWidth()/2,20);
			myhud.attachChild(img);
			bt_itemmenu.setColor(0.3f,0.3f,0.3f);
			bt_thinkmenu.setColor(0.3f,0.3f,0.3f);
			stepDone = false;
			ec.pr=0;
		}else if(ec.eoc[ec.pr].kind==12){
			gd.se_press.play();
			for(int i=0;i<2;i++){
				myhud.attachChild(bt_choose[i]);
				text_choose[i].setText(ec.eoc[ec.pr].text_choose[i]);
				// The text is centered inside its button in coordinates relative to the button.
				text_choose[i].setPosition(bt_choose[i].getWidth()/2-text_choose[i].getWidth()/2,
										   bt_choose[i].getHeight()/2-text_choose[i].getHeight()/2);
			}
			// intA and intB become the event numbers for the first and second choice, and are
			// passed to exobj.getec on release.
			chnum[0] = ec.eoc[ec.pr].intA;
			chnum[1] = ec.eoc[ec.pr].intB;
			phase=PHASE.CHOOSE;
			stepDone = false;
			// ec.pr goes back to 0 because the chosen event replaces this one.
			ec.pr=0;
		}else if(ec.eoc[ec.pr].kind==14){
			phase = PHASE.SOUNDWAIT;
			soundCount = 0;
			// Each sound waits intA frames, or its own default when intA is -1: 110, 30, 350, 120
			// and 10 frames. A name that matches none plays nothing and keeps the previous scMAX.
			if("駆動音".equals(ec.eoc[ec.pr].text)){
				gd.se_kudou.play();
				if(ec.eoc[ec.pr].intA == -1){
					scMAX = 110;
				}else{
					scMAX = ec.eoc[ec.pr].intA;
				}
			}else if("チャイム".equals(ec.eoc[ec.pr].text)){
				gd.se_chaim.play();
				if(ec.eoc[ec.pr].intA == -1){
					scMAX = 30;
				}else{
					scMAX = ec.eoc[ec.pr].intA;
				}
			}else if("歩き".equals(ec.eoc[ec.pr].text)){
				gd.se_walk.play();
				if(ec.eoc[ec.pr].intA == -1){
					scMAX = 350;
				}else{
					scMAX = ec.eoc[ec.pr].intA;
				}
			}else if("エレベーター".equals(ec.eoc[ec.pr].text)){
				gd.se_elevator.play();
				if(ec.eoc[ec.pr].intA == -1){
					scMAX = 120;
				}else{
					scMAX = ec.eoc[ec.pr].intA;
				}
			}else if("ドア開け".equals(ec.eoc[ec.pr].text)){
				gd.se_open.play();
				if(ec.eoc[ec.pr].intA == -1){
					scMAX = 10;
				}else{
					scMAX = ec.eoc[ec.pr].intA;
				}
			}
			stepDone = false;
		}else if(ec.eoc[ec.pr].kind==15){
			// Closes the text window and goes on at once to the next step.
			detTexts(); //テキストボックスを閉じる
		}else if(ec.eoc[ec.pr].kind==17){
			//erase
			exobj.exist = false;
		}

		// Steps that finish at once recurse into the next one in the same call. For steps of text,
		// then flag, then item: a touch after the text runs the flag and the item in one chain,
		// ec.pr reaches 3 = length, and the game is saved because actflag is set.
		if(stepDone){
			ec.pr++;
			if(ec.pr >= ec.eoc.length){
				ec.pr = 0;
				detTexts();
				phase=PHASE.MAIN;
				hero.setCurrentTileIndex(0);
				if(actflag){
					SPUtil.getInstance(ma).save_game(pd);
				}
				actflag=false;
			}else{
				actEvent();
			}
		}
	}
}
