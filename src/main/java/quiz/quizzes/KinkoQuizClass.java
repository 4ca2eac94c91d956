/*
 * Safe-dial puzzle in which the player turns a dial left or right and then presses OK. Each
 * released arrow button rotates the dial sprite by 20 degrees and records the direction in a
 * 14-slot history. The OK button compares that history with a fixed sequence and returns event 0
 * on a match or event 1 otherwise. set() and det() attach and detach the same five sprites.
 */
package quiz.quizzes;

import isy.ogn.escape2.mld.BTsprite;
import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;

import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class KinkoQuizClass extends QuizeClass {

	private Sprite sp_back,dial;
	private BTsprite curL,curR;
	private BTsprite bt_ok;
	/**
	 * Last 14 turns, oldest first, 0 for left and 1 for right; -1 marks a slot not yet turned, and
	 * set() never clears it.
	 */
	private int[] counter={-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};

	public KinkoQuizClass(KeyListenScene psc) {
		super(psc);
		sp_back = psc.getsp("quiz", "quiz_sheet");
		sp_back.setPosition(400 - sp_back.getWidth() / 2, 90);

	
		dial=psc.getsp("quiz", "kinkokey");
		dial.setPosition(400-dial.getWidth()/2, sp_back.getY()+20);
		
		curL=psc.getbtsp("quiz", "kinkocur");
		// The arrow buttons sit 70 px in from each side edge of the sheet and are centred
		// vertically on the dial; the right one reuses the same image, mirrored.
		curL.setPosition(sp_back.getX()+70-curL.getWidth()/2, dial.getY()+dial.getHeight()/2-curL.getHeight()/2);
		curR=psc.getbtsp("quiz", "kinkocur");
		curR.setPosition(sp_back.getX()+sp_back.getWidth()-70-curR.getWidth()/2, dial.getY()+dial.getHeight()/2-curR.getHeight()/2);
		curR.setFlippedHorizontal(true);
		
		

		bt_ok = sc.getbtsp("quiz", "bt_quizok");
		bt_ok.setPosition(400 - bt_ok.getWidth() / 2, 320);
		getECs(sc.gd, sc.ma, "quiz/event_quiz_kinko");
	}

	@Override
	public void set() {
		sc.myhud.attachChild(sp_back);
		// Only the dial's angle is reset on each opening; the turn history keeps its old entries.
		dial.setRotation(0);
		sc.myhud.attachChild(dial);
		sc.myhud.attachChild(curL);
		sc.myhud.attachChild(curR);
		sc.myhud.attachChild(bt_ok);
	}

	@Override
	public EventClass myTouchEvent(TouchEvent pte) {
		// A press arms all three buttons; which one fires is decided on release.
		if (pte.getAction() == TouchEvent.ACTION_DOWN) {
			curL.checkTouch();
			curR.checkTouch();
			bt_ok.checkTouch();
		} else if (pte.getAction() == TouchEvent.ACTION_UP
				|| pte.getAction() == TouchEvent.ACTION_CANCEL) {
			// The else-if means one release turns the dial at most once, left taking priority. The
			// OK check below still runs on the same release.
			if(curL.checkRelease()){
				// A rotation of minus 20 degrees over 0.3 s for left and plus 20 for right; this
				// only animates the dial, and the answer is judged from counter alone.
				dial.registerEntityModifier(new RotationByModifier(0.3f, -20));
				plusCounter(0);
				gd.se_kinko.play();
			}else if(curR.checkRelease()){
				dial.registerEntityModifier(new RotationByModifier(0.3f, 20));
				plusCounter(1);
				gd.se_kinko.play();
			}
			
			if (bt_ok.checkRelease()) {
				// The required sequence is three lefts, four rights, three lefts, four rights. Any
				// slot still at -1 fails, so at least 14 turns are needed and only the latest 14
				// count.
				return counter[0]==0&&counter[1]==0&&counter[2]==0&&counter[3]==1&&
						counter[4]==1&&counter[5]==1&&counter[6]==1&&counter[7]==0&&
						counter[8]==0&&counter[9]==0&&counter[10]==1&&counter[11]==1&&
						counter[12]==1&&counter[13]==1?
						ec[0] :
						ec[1] ;
			}
		}
		return null;
	}

	@Override
	public void det() {
		sc.myhud.detachChild(sp_back);
		sc.myhud.detachChild(dial);
		sc.myhud.detachChild(curL);
		sc.myhud.detachChild(curR);
		sc.myhud.detachChild(bt_ok);
		bt_ok.scReset();
	}

	// Records a dial turn (0 = left, 1 = right), dropping the oldest once full
	private void plusCounter(int n){
		// Until the history is full, the turn goes into the first free slot: after 3 turns, the
		// next one fills counter[3].
		for(int i=0;i<counter.length;i++){
			if(counter[i]==-1){
				counter[i]=n;
				return;
			}
		}
		// Once all 14 slots are used, every entry shifts one place toward 0, so the oldest turn is
		// lost and the newest goes last.
		for(int i=0;i<counter.length-1;i++){
			counter[i]=counter[i+1];
		}
		counter[counter.length-1]=n;
	}
}
