/*
 * Gson type token capturing Response2 wrapping a List of TransactionHistoryModel, keeping nested
 * generics.
 */
package app.remote

import app.resp.model.TransactionHistoryModel
import com.google.gson.reflect.TypeToken
import response.Response2

class TransactionHistoryListResultTask : TypeToken<Response2<List<TransactionHistoryModel>>>() {}
