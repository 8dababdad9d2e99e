/*
 * Uploads one entry of a shared list on whatever thread runs it. run logs the list size and the
 * entry, then passes the entry at index to the presenter that UploadFileHelper.getPresenter
 * returns for helper.
 */
package app.chat.media;

import com.alsanix.skymonkey.patient.manager.UploadFileHelper;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;

public class ImageUploadTask implements Runnable {

	public final UploadFileHelper helper;
	public final ArrayList  imageList;
	public final int index;

	public ImageUploadTask(UploadFileHelper helper, ArrayList  imageList, int index) {
		this.helper = helper;
		this.imageList = imageList;
		this.index = index;
	}

	@Override
	public void run() {
		Logger.logInfo("UploadFileHelper", "compressedImageList.size():" + imageList.size());
		Logger.logInfo("UploadFileHelper", Thread.currentThread().getName() + imageList.get(index));
		// The entry is cast to String, and index must still be within the list when run is called.
		UploadFileHelper.getPresenter(helper).upload((String) imageList.get(index));
	}
}
