package quiz.quizzes;

import isy.ogn.escape2.mld.BTsprite;
import isy.ogn.escape2.mld.Col;
import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class MachineQuizClass extends QuizeClass{

	private Sprite sp_back;
	private AnimatedSprite[] number=new AnimatedSprite[4];
	private BTsprite bt_ok;
	private TiledTextureRegion ttr_num;

	public MachineQuizClass(KeyListenScene psc) {
		super(psc);
		sp_back=psc.getsp("quiz", "quiz_sheet");
		sp_back.setPosition(400-sp_back.getWidth()/2, 90);

		ttr_num=(TiledTextureRegion) sc.getanisp("quiz", "number", 5, 2).getTiledTextureRegion();
		for(int i=0;i<4;i++){
			number[i]=sc.getanisp(ttr_num);
			number[i].setPosition(i*120+180, 200);
		}
	

		bt_ok=sc.getbtsp("quiz", "bt_quizok");
		bt_ok.setPosition(400-bt_ok.getWidth()/2, 320);
		getECs(sc.gd, sc.ma, "quiz/event_quiz_machine");
	}

	@Override
	public void set() {
		sc.myhud.attachChild(sp_back);
		for(int i=0;i<4;i++){
			sc.myhud.attachChild(number[i]);
		}
		
		sc.myhud.attachChild(bt_ok);
	}

	
	
	@Override
	public EventClass myTouchEvent(TouchEvent pte) {
		if(pte.getAction()==TouchEvent.ACTION_DOWN){
			for(int i=0;i<4;i++){
				
				if(Col.hitcheck(sc, number[i])){
					int cn=number[i].getCurrentTileIndex();
					if(cn<9){
						number[i].setCurrentTileIndex(cn+1);
					}else{
						number[i].setCurrentTileIndex(0);
					}
					gd.se_press.play();
				}
			}
			
			bt_ok.checkTouch();
		}else if(pte.getAction()==TouchEvent.ACTION_UP||pte.getAction()==TouchEvent.ACTION_CANCEL){
			if(bt_ok.checkRelease()){
				return number[0].getCurrentTileIndex()==9&&number[1].getCurrentTileIndex()==9&&
						number[2].getCurrentTileIndex()==9&&number[3].getCurrentTileIndex()==8?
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
		for(int i=0;i<4;i++){
			sc.myhud.detachChild(number[i]);
		}
		
		sc.myhud.detachChild(bt_ok);
		bt_ok.scReset();
	}

}
