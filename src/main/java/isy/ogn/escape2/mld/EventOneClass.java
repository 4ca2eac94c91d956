package isy.ogn.escape2.mld;

public class EventOneClass {
	/**
	 * Choices start as empty strings, so unset ones read as empty, not null.
	 */
	public String[] text_choose = new String[2];
	public int kind = 0; //0:会話 1:入手 2:破棄 3:フラグ 4:変数 5:マメ 6:謎解き 7:移動 8:更新 9:ゲームエンド 10:明転 11:画像表示 12:選択肢 13:エレベーター移動 14:サウンド 15:セリフ消去 16:暗転 17:消滅
	public int intA = 0;
	public int intB = 0;
	public String text = "";
	
	public EventOneClass() {
		for(int i = 0; i < text_choose.length; i++) {
			text_choose[i] = "";
		}
	}
}
