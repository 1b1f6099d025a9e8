package com.landaza.spot.classic.orders.orderhisotry

/** What a row's details tap of the order history goes to; OrderHistoryAction opens the order through it. */
interface OrderClickListener
