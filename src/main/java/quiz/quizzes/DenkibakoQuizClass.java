/*
 * Four-arrow direction puzzle drawn on the scene's HUD above a hint image. set() attaches the
 * sheet, hint, arrows and OK button; each tap on an arrow rotates it through its frames; releasing
 * OK returns event 0 when all four frames match the answer and event 1 otherwise. det() removes
 * the same sprites and resets the button, so the two calls go in pairs.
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

public class DenkibakoQuizClass extends QuizeClass{

	private Sprite sp_back,sp_hint;
	private AnimatedSprite[] arrow=new AnimatedSprite[4];
	private BTsprite bt_ok;
	private TiledTextureRegion ttr_num;

	public DenkibakoQuizClass(KeyListenScene psc) {
		super(psc);
		sp_back=psc.getsp("quiz", "quiz_sheet");
		sp_back.setPosition(400-sp_back.getWidth()/2, 90);

		sp_hint=psc.getsp("quiz", "quiz_zou");
		// The hint is centred horizontally and placed 30 px below the top of the sheet.
		sp_hint.setPosition(400-sp_hint.getWidth()/2, sp_back.getY()+30);

		// The arrow texture is cut 2 by 2 into four frames, indices 0 to 3. All four arrows share
		// it and sit 120 px apart, starting at x 180.
		ttr_num=(TiledTextureRegion) sc.getanisp("quiz", "arrow", 2, 2).getTiledTextureRegion();
		for(int i=0;i<4;i++){
			arrow[i]=sc.getanisp(ttr_num);
			arrow[i].setPosition(i*120+180, 200);
		}
	

		bt_ok=sc.getbtsp("quiz", "bt_quizok");
		bt_ok.setPosition(400-bt_ok.getWidth()/2, 320);
		getECs(sc.gd, sc.ma, "quiz/event_quiz_denkibako");
	}

	@Override
	public void set() {
		sc.myhud.attachChild(sp_back);
		sc.myhud.attachChild(sp_hint);
		for(int i=0;i<4;i++){
			sc.myhud.attachChild(arrow[i]);
		}
		
		sc.myhud.attachChild(bt_ok);
	}

	
	
	@Override
	public EventClass myTouchEvent(TouchEvent pte) {
		if(pte.getAction()==TouchEvent.ACTION_DOWN){
			for(int i=0;i<4;i++){
				
				if(Col.hitcheck(sc, arrow[i])){
					int cn=arrow[i].getCurrentTileIndex();
					// With four frames, a tap on frame 3 wraps the arrow back to 0.
					if(cn<3){
						arrow[i].setCurrentTileIndex(cn+1);
					}else{
						arrow[i].setCurrentTileIndex(0);
					}
					gd.se_press.play();
				}
			}
			
			bt_ok.checkTouch();
		}else if(pte.getAction()==TouchEvent.ACTION_UP||pte.getAction()==TouchEvent.ACTION_CANCEL){
			if(bt_ok.checkRelease()){
				// The answer is frames 0, 2, 3, 2 from left to right. Arrow frames are not reset
				// in set(), so the puzzle resumes where it was left.
				return arrow[0].getCurrentTileIndex()==0&&arrow[1].getCurrentTileIndex()==2&&
						arrow[2].getCurrentTileIndex()==3&&arrow[3].getCurrentTileIndex()==2?
						ec[0]:
						ec[1]
						;
			}
		}
		return null;
	}

	@Override
	public void det() {
		sc.myhud.detachChild(sp_back);
		sc.myhud.detachChild(sp_hint);
		for(int i=0;i<4;i++){
			sc.myhud.detachChild(arrow[i]);
		}
		
		sc.myhud.detachChild(bt_ok);
		bt_ok.scReset();
	}

}
