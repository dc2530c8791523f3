package com.app.shanjiang.http.services;

/**
 * The start-data service MainApp creates on first use.
 */
public class StartResponseServiceImpl implements StartResponseService {
}
