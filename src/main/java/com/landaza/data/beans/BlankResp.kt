package com.landaza.data.beans

/** Payload of a response that carries no data; only its success or error matters. */
class BlankResp
