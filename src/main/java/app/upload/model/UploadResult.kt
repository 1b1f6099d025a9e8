/*
 * Outcome for one file name: a success flag and nullable error text.
 */
package app.upload.model

data class UploadResult(val fileName:String, val success:Boolean, val errorMsg:String?)
