package app.remote

import app.resp.model.TransactionHistoryModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * TransactionHistoryModel elements inside a Response2, with the argument kept at runtime.
 */
class TransactionHistoryListResultTask : TypeTokenBase<Response2<List<TransactionHistoryModel>>>() {}
