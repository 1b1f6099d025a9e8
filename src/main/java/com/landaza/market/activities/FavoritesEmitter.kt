package com.landaza.market.activities
