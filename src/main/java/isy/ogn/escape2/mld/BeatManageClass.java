/*
 * Parses a string of letter-and-number pairs into up to three effect codes and values, kept in
 * parallel arrays where -1 marks an unused slot.
 */
package isy.ogn.escape2.mld;

import android.util.Log;

public class BeatManageClass {

	int[] kouka = new int[3];	
	int[] value = new int[3];	
	
	public BeatManageClass() {
		for(int i = 0; i < 3; i++) {
			kouka[i] = -1;
			value[i] = -1;
		}
	}

	/** 効果記号(V,E,P,R)と数値の組を最大3つ読み取る */
	public void checkAlls(String st) {
		for(int i = 0; i < 3; i++) {
			kouka[i] = -1;
			value[i] = -1;
		}
		char[] chars = st.toCharArray();
		int counter = 0;
		// Example "V10E5": V gives kouka[0]=0 and the digits collect until E, so value[0]=10; E
		// gives kouka[1]=1, the end of input stores value[1]=5, and slot 2 stays -1. Any groups
		// past the third are ignored.
		search:
		for(int i = 0; i < 3; i++) {
			if(chars[counter] == 'V') kouka[i] = 0;
			else if(chars[counter] == 'E') kouka[i] = 1;
			else if(chars[counter] == 'P') kouka[i] = 2;
			else if(chars[counter] == 'R') kouka[i] = 3;
			String num = "";
			// The counter moves past the letter before reading, so a leading non-letter character
			// is skipped and its code stays -1. A letter with no digits, or an empty string,
			// throws.
			do {
				counter++;
				if(counter == chars.length) {
					value[i] = Integer.valueOf(num);
					break search;
				}
				if(chars[counter] == 'V' || chars[counter] == 'E'|| chars[counter] == 'P'|| chars[counter] == 'R') {
					value[i] = Integer.valueOf(num);
					break;
				}
				else num += chars[counter];
			} while(true);
		}
		
		for(int i = 0; i < 3; i++) {
			Log.d("test", "k:" + kouka[i] + " v:" + value[i]);
		}
	}

	/** 戦闘用 */
	public void checkAlls_battle(String st) {
		for(int i = 0; i < 3; i++) {
			kouka[i] = -1;
			value[i] = -1;
		}
		char[] chars = st.toCharArray();
		int counter = 0;
		search:
		for(int i = 0; i < 3; i++) {
			// Battle codes are V 0, E 1, L 2, F 3 and S 4; the parsing otherwise matches
			// checkAlls.
			if(chars[counter] == 'V') kouka[i] = 0;
			else if(chars[counter] == 'E') kouka[i] = 1;
			else if(chars[counter] == 'L') kouka[i] = 2;
			else if(chars[counter] == 'F') kouka[i] = 3;
			else if(chars[counter] == 'S') kouka[i] = 4;
			String num = "";
			do {
				counter++;
				if(counter == chars.length) {
					value[i] = Integer.valueOf(num);
					break search;
				}
				if(chars[counter] == 'V' || chars[counter] == 'E'|| chars[counter] == 'L'|| chars[counter] == 'F'|| chars[counter] == 'S') {
					value[i] = Integer.valueOf(num);
					break;
				}
				else num += chars[counter];
			} while(true);
		}
		
		for(int i = 0; i < 3; i++) {
			Log.d("test", "k:" + kouka[i] + " v:" + value[i]);
		}
	}

}
