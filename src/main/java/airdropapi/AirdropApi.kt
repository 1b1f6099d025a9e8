package airdropapi

/**
 * The airdrop rewards' data access, built once by app.growth.airdrop.LazyHolder. Its one request,
 * the reward list, is built where it is made (ActionThunk 5, which makes sure this exists first).
 */
class AirdropApi
