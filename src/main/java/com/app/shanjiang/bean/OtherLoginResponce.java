package com.app.shanjiang.bean;

/** The third-party login reply: the same values as a phone login, with the platform's user name. */
public class OtherLoginResponce extends LoginResponce {
}
