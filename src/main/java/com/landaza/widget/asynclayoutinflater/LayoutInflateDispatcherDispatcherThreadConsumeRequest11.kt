package com.landaza.widget.asynclayoutinflater
