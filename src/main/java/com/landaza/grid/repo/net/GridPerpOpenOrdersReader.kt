package com.landaza.grid.repo.net
