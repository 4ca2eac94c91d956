/*
 * Runs a four-picture puzzle on the HUD. The constructor builds a background, four animated
 * sprites that share one tiled region, and an OK button. set attaches them and det detaches them.
 * Each touch-down on a sprite steps its tile forward and wraps around. Releasing the OK button
 * compares the four tiles to a fixed pattern.
 */
package quiz.quizzes;

import isy.ogn.escape2.mld.BTsprite;
import isy.ogn.escape2.mld.Col;
import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class TodanaQuizClass extends QuizeClass {
	// クイズ用オブジェクト
	private AnimatedSprite animal[]=new AnimatedSprite[4];
	private Sprite sp_back;
	private TiledTextureRegion ttr_num;
	private BTsprite bt_ok;
	
	public TodanaQuizClass(KeyListenScene psc) {
		super(psc);
		sp_back=psc.getsp("quiz", "quiz_sheet");
		sp_back.setPosition(400-sp_back.getWidth()/2,90);

		// The 2x2 grid gives four tiles, indices 0 to 3, and all four sprites draw from it.
		ttr_num=(TiledTextureRegion)sc.getanisp("quiz", "animal", 2, 2).getTiledTextureRegion();
		for(int i=0;i<4;i++){
			animal[i]=sc.getanisp(ttr_num);
			// x is i*120+180, so the sprites sit at 180, 300, 420 and 540.
			animal[i].setPosition((i*120)+180,200);
		}

		bt_ok=sc.getbtsp("quiz", "bt_quizok");
		bt_ok.setPosition(400-bt_ok.getWidth()/2,320);

		getECs(sc.gd, sc.ma, "quiz/event_quiz_todana");
	}
	@Override
	public void set() {
		sc.myhud.attachChild(sp_back);
		for(int i=0;i<4;i++){
			sc.myhud.attachChild(animal[i]);
		}
		sc.myhud.attachChild(bt_ok);
	}

	@Override
	public EventClass myTouchEvent(TouchEvent pte) {
		int cn;
		if(pte.getAction()==TouchEvent.ACTION_DOWN){
			// タッチされた動物の絵柄を順に切り替える
			for(int i=0;i<4;i++){
				if(Col.hitcheck(sc,animal[i])){
					cn=animal[i].getCurrentTileIndex();
					// Tile 3 wraps to 0, so four touches bring a sprite back to where it started.
					if(cn<3){
						animal[i].setCurrentTileIndex(cn+1);
					}else{
						animal[i].setCurrentTileIndex(0);
					}
					gd.se_press.play();
				}
				
			}
			// Touch-down only registers the press; the answer is checked on release.
			bt_ok.checkTouch();

		}else if(pte.getAction()==TouchEvent.ACTION_UP||pte.getAction()==TouchEvent.ACTION_CANCEL){
			if(bt_ok.checkRelease()){
				// 正解: 1,3,2,0 の並び
				if(animal[0].getCurrentTileIndex()==1&&animal[1].getCurrentTileIndex()==3&&animal[2].getCurrentTileIndex()==2&&animal[3].getCurrentTileIndex()==0){
					return ec[0];
				}else{
					return ec[1];
				}
			}
		}
		// A move event, or a touch that ends off the button, yields no event.
		return null;
	}

	@Override
	public void det() {
		sc.myhud.detachChild(sp_back);
		for(int i=0;i<4;i++){
			sc.myhud.detachChild(animal[i]);
		}
		sc.myhud.detachChild(bt_ok);
		bt_ok.scReset();
	
	}
}
