package isy.ogn.escape2.mld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalDataManage {

	
	/**
	 * Bitmap形式の画像ファイルを内部ストレージに保存します。
	 * @param bitmap ビットマップ
	 * @param fileName ファイル名(e.g. "foo.png")
	 * @param context コンテキスト
	 * @return 正しく保存できた場合は <code>true</code>、失敗した場合は <code>false</code>
	 * @throws IOException
	 */
	public static final boolean savePngLocalStorage(String fileName, Bitmap bitmap, Context context) throws IOException {
	    OutputStream os = null;
	    boolean saved = false;
	    Bitmap tmp = null;
	    try {
	        os = context.openFileOutput(fileName, Context.MODE_WORLD_READABLE);
	        // Compresses a mutable ARGB_8888 copy, and finally recycles only that copy, so the
	        // caller's bitmap is never recycled here.
	        tmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
	        
	        // PNG is lossless, so Android ignores the quality value. saved stays false if
	        // compression fails or throws.
	        saved = tmp.compress(Bitmap.CompressFormat.PNG, 100, os);
	    } finally {
	        if (tmp != null) {
	            tmp.recycle();
	        }
	        // Close errors are swallowed, so the result reflects compression alone.
	        if (os != null) try {
	            os.close();
	        } catch (Exception ignore) {
	             // ignore
	        }
	    }
	    return saved;
	}
	
	/**
	 * 内部ストレージから指定されたファイル名のBitmapを読み込みます。
	 * @param fileName ファイル名(e.g. "foo.png")
	 * @param context コンテキスト
	 * @return 読み込んだBitmap
	 * @throws IOException 読み込みに失敗した場合
	 * @throws FileNotFoundException 指定されたファイルが見つからない場合
	 */
	public static final Bitmap loadBitmapLocalStorage(String fileName, Context context) throws IOException, FileNotFoundException {
	    InputStream is = null;
	    try {
	        is = context.openFileInput(fileName);
	        // A missing file throws from openFileInput. Undecodable data returns null instead of
	        // throwing.
	        return BitmapFactory.decodeStream(is);
	    } finally {
	        if (is != null) try {
	            is.close();
	        } catch (Exception ignore) {
	             // ignore
	        }
	    }
	}
	
}
